package unnamed;

import androidx.compose.ui.Modifier;

/** Stands in for compose-ui Modifier.Node: activate/deactivate are its onAttach/onDetach. */
public abstract class AttachableNode extends Modifier.Node {
    public void activate() {
    }

    public void deactivate() {
    }

    @Override
    public void onAttach() {
        activate();
    }

    @Override
    public void onDetach() {
        deactivate();
    }
}
