/*
 * Key and label pair whose toString yields only the label, so anything printing it shows the label
 * while the key stays readable.
 */
package unnamed;

public final class LabelledItem extends BaseItem {
    public final String key;
    public final String label;

    public LabelledItem(String key, String label) {
        super();
        this.key = key;
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
