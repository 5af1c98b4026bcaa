// Stand-in for androidx.glance.text.TextStyle (a final Kotlin class), holding the real one.
package unnamed;

import androidx.glance.text.TextStyle;

public final class WidgetTextStyle {
    public final TextStyle style;

    public WidgetTextStyle(TextStyle style) {
        this.style = style;
    }
}
