package unnamed;

/** Stands in for compose-ui SemanticsPropertyKey; holds the real key (default merge: keep the parent's value). */
public final class SemanticsPropertyKey {
    public final androidx.compose.ui.semantics.SemanticsPropertyKey<Object> key;

    public SemanticsPropertyKey(String name) {
        this.key = new androidx.compose.ui.semantics.SemanticsPropertyKey<>(name, (parent, child) -> parent);
    }
}
