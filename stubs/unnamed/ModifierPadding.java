package unnamed;

/* Stands in for compose-foundation's padding(all) modifier, given back as a UiModifier. */
public final class ModifierPadding {
    public static Modifier padding(androidx.compose.ui.Modifier modifier, float all) {
        return UiModifier.of(PaddingAndButtons.padding(modifier, all));
    }
}
