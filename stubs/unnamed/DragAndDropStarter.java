package unnamed;

import android.view.View;

/** Stands in for compose-ui's startDragAndDrop helper (INSTANCE.startDragAndDrop starts the drag with the shadow). */
public final class DragAndDropStarter {
    public static final DragAndDropStarter INSTANCE = new DragAndDropStarter();

    public boolean startDragAndDrop(View view, Object transferData, View.DragShadowBuilder shadow) {
        return view.startDragAndDrop(null, shadow, transferData, 0);
    }
}
