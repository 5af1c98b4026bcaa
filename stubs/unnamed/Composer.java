package unnamed;

/*
 * Stands in for the Compose Composer type as the Java code names it: composable parameters and casts.
 * The one object behind it is ComposerAdapter (a DelegatingComposer), handing each call on to the real composer; the
 * long-named composer types (UiComposer, DefaultComposer ...) are interfaces that ComposerAdapter implements.
 */
public interface Composer extends ComposerParam {
}
