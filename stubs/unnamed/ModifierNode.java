package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** Stands in for compose-ui Modifier.Node. */
public abstract class ModifierNode extends Modifier.Node {
    /** isAttached as a field, kept by onAttach / onDetach. */
    public boolean attached;

    /** Run when the node detaches (a Function0: the hit path tracker drops the node). */
    public Object detachCallback;

    @Override
    public void onAttach() {
        attached = true;
    }

    @Override
    public void onDetach() {
        attached = false;
        if (detachCallback instanceof Function0) {
            ((Function0<?>) detachCallback).invoke();
        }
    }
}
