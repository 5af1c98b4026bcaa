package unnamed;

import android.view.View;

/** Stands in for compose-ui-graphics AndroidGraphicsContext attach listener: callbacks follow the attachment. */
public class CallbacksAttachListener implements View.OnAttachStateChangeListener {
    public final ComposeViewStrategy owner;
    public final int kind;

    public CallbacksAttachListener(ComposeViewStrategy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (!owner.registered) {
            v.getContext().getApplicationContext().registerComponentCallbacks(owner.componentCallbacks);
            owner.registered = true;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (owner.registered) {
            v.getContext().getApplicationContext().unregisterComponentCallbacks(owner.componentCallbacks);
            owner.registered = false;
        }
    }
}
