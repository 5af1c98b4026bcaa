package unnamed;

import android.view.MotionEvent;

/** Stands in for compose-ui AndroidComposeView, as its posted runnables reach it. */
public abstract class Services {
    public final TaskDeque outOfFrameTasks = new TaskDeque();
    public boolean hoverExitPending;
    public MotionEvent lastHoverEvent;

    public abstract void sendHoverExit(MotionEvent event);

    public abstract LayoutTreeNode getRoot();

    /** Invalidates the layer of every node of the tree under root. */
    public static void invalidateRoot(LayoutTreeNode root) {
    }
}
