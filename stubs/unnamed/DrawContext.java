// Stand-in for a merged holder of three values (kotlin.Triple-like: first, second, third).
package unnamed;

public class DrawContext {
    public Object first;
    public Object second;
    public Object third;
    public Object entries;
}
