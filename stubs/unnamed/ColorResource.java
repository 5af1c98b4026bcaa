// Stand-in for androidx.glance.unit.ResourceColorProvider (a data class over a color resource id).
package unnamed;

public final class ColorResource {
    public final int resId;

    public ColorResource(int resId) {
        this.resId = resId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorResource && ((ColorResource) other).resId == resId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(resId);
    }

    @Override
    public String toString() {
        return "ResourceColorProvider(resId=" + resId + ')';
    }
}
