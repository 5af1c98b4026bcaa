package unnamed;

import android.view.View;

/** Stands in for compose-ui's startDragAndDrop helper (a.a = start the drag with the shadow). */
public final class o7 {
    public static final o7 a = new o7();

    public boolean a(View view, Object transferData, View.DragShadowBuilder shadow) {
        return view.startDragAndDrop(null, shadow, transferData, 0);
    }
}
