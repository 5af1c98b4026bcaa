package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/* Stands in for material3's Text as the Java code calls it: MaterialText.text, the real one, with the style unwrapped. */
public final class TextComposable {
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyleSpec style, ComposerParam composer, int changed, int changed1, int defaults) {
        MaterialText.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style == null ? null : style.style, composer, changed, changed1, defaults);
    }
}
