/*
 * Holds suppliers for a scroll position and its maximum. Neither is called until toString, which
 * invokes both on every call and always reports reverseScrolling as false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollAxisRange {

    public final Function0 value;

    public final Function0 maxValue;

    public ScrollAxisRange(Function0 resultSupplier, Function0 resultSupplier2) {
        this.value = resultSupplier;
        this.maxValue = resultSupplier2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScrollAxisRange(value=");
        sb.append(this.value.invoke());
        sb.append(", maxValue=");
        sb.append(this.maxValue.invoke());
        sb.append(", reverseScrolling=");
        sb.append(false);
        sb.append(')');
        return sb.toString();
    }

}
