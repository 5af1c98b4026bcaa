// Stands in for the button body's size/elevation spec (material3); passed through to the renderer.
package unnamed;

public final class WidgetScale {
}
