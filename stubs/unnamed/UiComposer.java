package unnamed;

/* Stands in for the Compose Composer under another long name; ComposerAdapter implements it. */
public interface UiComposer extends Composer {
}
