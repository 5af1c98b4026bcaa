package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/* Stands in for Compose's FontWeight constants. */
public final class FontWeights {
    public static final FontWeight emphasis = FontWeight.Companion.getMedium();
}
