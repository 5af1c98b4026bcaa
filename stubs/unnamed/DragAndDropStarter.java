package unnamed;

import android.view.View;

/** Stands in for compose-ui's startDragAndDrop helper (a.a = start the drag with the shadow). */
public final class DragAndDropStarter {
    public static final DragAndDropStarter a = new DragAndDropStarter();

    public boolean a(View view, Object transferData, View.DragShadowBuilder shadow) {
        return view.startDragAndDrop(null, shadow, transferData, 0);
    }
}
