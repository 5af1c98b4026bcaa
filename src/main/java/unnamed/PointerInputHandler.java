/*
 * Node that binds itself to an event sink; by default it is not skipped, not sticky and visible.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;

public interface PointerInputHandler extends DelegatableNode {
    void bindTo(EventSink eventSink);

    default boolean isSkipped() {
        return false;
    }

    default boolean isSticky() {
        return false;
    }

    default boolean isVisible() {
        return true;
    }
}
