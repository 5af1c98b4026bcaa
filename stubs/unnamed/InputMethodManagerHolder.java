package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stands in for compose-foundation ComposeInputMethodManager (the view and its input method manager). */
public class InputMethodManagerHolder {
    public final View view;

    public InputMethodManagerHolder(View view) {
        this.view = view;
    }

    public InputMethodManager getInputMethodManager() {
        return view.getContext().getSystemService(InputMethodManager.class);
    }
}
