// Stands in for lifecycle-viewmodel's CreationExtras as a view-model initializer receives it
// (DispatchFunction 10 and 13): the application it carries.
package unnamed;

import android.app.Application;

public interface ComponentHolder {
    Application getApplication();
}
