/*
 * Ties a DetachOwner's lifetime to a view. When the view leaves its window, the listener
 * unregisters itself and disposes the owner; attach events do nothing.
 */
package unnamed;

import android.view.View;

public final class ViewDetachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final DetachOwner callback;

    public ViewDetachListener(View view, DetachOwner callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Unregistering first means a later attach and detach of the same view no longer reaches
        // this listener, so dispose runs at most once through it.
        this.view.removeOnAttachStateChangeListener(this);
        this.callback.dispose();
    }
}
