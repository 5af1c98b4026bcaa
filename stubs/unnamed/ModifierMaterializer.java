package unnamed;

/* Stands in for Compose's materializeModifier, given back as the Java code's Modifier. */
public final class ModifierMaterializer {
    public static Modifier materialize(ComposerImpl composer, androidx.compose.ui.Modifier modifier) {
        return new RealModifier(pw1.v(composer, modifier));
    }
}
