package unnamed;

import androidx.compose.ui.text.TextStyle;

/* Stands in for compose-ui-text TextStyle (a final Kotlin class), holding the real one. */
public final class TextStyleSpec {
    public final TextStyle style;

    public TextStyleSpec(TextStyle style) {
        this.style = style;
    }
}
