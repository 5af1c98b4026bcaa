package unnamed;

/*
 * Stands in for the Compose ComposerImpl under its long names, as the row and button code casts to
 * it; ComposerAdapter implements it, handing each call on to the real composer. inserting and
 * compoundKeyHash are read through getters (an interface holds no fields).
 */
public interface ComposerImpl extends Composer {
    boolean shouldExecute(int flags, boolean changed);

    void skipToGroupEnd();

    boolean getInserting();

    long getCompoundKeyHash();

    LocalMap currentLocals();

    void startReusableNode();

    void createNode(NodeFactory factory);

    void useNode();

    /** endNode when node, endGroup otherwise. */
    void end(boolean node);

    void startReplaceableGroup(int key);

    void endReplaceableGroup(boolean node);

    Object consume(LocalKey key);

    Object consume(MappedLocal local);

    boolean changed(Object value);

    boolean changedInstance(Object value);

    Object rememberedValue();

    void updateRememberedValue(Object value);
}
