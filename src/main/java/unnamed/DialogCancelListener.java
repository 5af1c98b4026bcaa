/*
 * Cancel listener that keeps a DialogCallback given at construction; onCancel has an empty body,
 * so cancelling the dialog runs no code here.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogCallback callback;

    public DialogCancelListener(DialogCallback callback) {
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
    }
}
