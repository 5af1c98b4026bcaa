// Stands in for the button body's colour pair (material3 button colours): the container colour when
// enabled and when disabled, as packed Color longs.
package unnamed;

public final class WidgetColors {
    public final long activeColor;
    public final long inactiveColor;

    public WidgetColors(long activeColor, long inactiveColor) {
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
    }
}
