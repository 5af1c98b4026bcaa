package unnamed;

/*
 * Stands in for the Compose ComposerImpl under the long name the layout code casts to; ComposerAdapter
 * implements it, handing each call on to the real composer. inserting and compoundKeyHash are read
 * through getters (an interface holds no fields).
 */
public interface UiComposerImpl extends UiComposer {
    boolean changed(Object value);

    boolean changedInstance(Object value);

    boolean shouldExecute(int flags, boolean changed);

    void skipToGroupEnd();

    boolean getInserting();

    long getCompoundKeyHash();

    LocalsMap currentLocals();

    Object consume(LocalKey key);

    void startNode();

    void createNode(NodeFactory factory);

    void useNode();

    void startReplaceGroup(int key);

    void endGroup(boolean node);

    Object rememberedValue();

    void updateRememberedValue(Object value);
}
