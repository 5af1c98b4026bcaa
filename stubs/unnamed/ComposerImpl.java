package unnamed;

/*
 * Stands in for the Compose ComposerImpl under its long names, as the row and button code casts to it.
 * A class, not an interface, since that code reads its inserting and compoundKeyHash fields (kept by
 * wl0); the one composer object, Composer2, extends it. Each member hands on to the real composer.
 */
public abstract class ComposerImpl extends wl0 {
    protected ComposerImpl(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    public abstract boolean shouldExecute(int flags, boolean changed);

    public abstract boolean changedInstance(Object value);

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract void skipToGroupEnd();

    public abstract void startReplaceableGroup(int key);

    public boolean changed(Object value) {
        return f(value);
    }

    public void endReplaceableGroup(boolean node) {
        p(node);
    }

    public Object consume(Object local) {
        return j(local);
    }

    public LocalMap currentLocals() {
        return new LocalMap(composer.getCurrentCompositionLocalMap());
    }

    public void startReusableNode() {
        b0();
    }

    public void createNode(NodeFactory factory) {
        k(factory);
    }

    public void useNode() {
        l0();
    }

    /** endNode when [node], endGroup otherwise. */
    public void end(boolean node) {
        p(node);
    }
}
