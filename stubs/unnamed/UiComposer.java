package unnamed;

/* Stands in for the Compose Composer under another long name; Composer2 implements it. */
public interface UiComposer extends Composer {
}
