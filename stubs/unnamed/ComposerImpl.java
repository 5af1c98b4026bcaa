package unnamed;

/* Stands in for the Compose Composer under another long name; Composer2 implements it. */
public interface ComposerImpl extends Composer {
    boolean shouldExecute(int flags, boolean changed);

    void startReplaceableGroup(int key);

    void endReplaceableGroup(boolean unused);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    Object consume(MappedLocal local);

    void skipToGroupEnd();
}
