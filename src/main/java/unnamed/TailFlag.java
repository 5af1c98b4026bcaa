/*
 * Node whose enabled flag follows activate and deactivate calls; toString always returns "<tail>".
 */
package unnamed;

public final class TailFlag extends AttachableNode {
    public boolean enabled;

    @Override
    public void activate() {
        enabled = true;
    }

    @Override
    public void deactivate() {
        enabled = false;
    }

    @Override
    public String toString() {
        return "<tail>";
    }
}
