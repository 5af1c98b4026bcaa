package unnamed;

/* Stands in for the Compose Composer under another long name; ComposerAdapter implements it. */
public interface DefaultComposer extends Composer {
    boolean changed(long value);

    boolean shouldExecute(int flags, boolean changed);

    void skipToGroupEnd();
}
