/*
 * Layout child contract: measure under packed long constraints, query minimum and maximum
 * intrinsic sizes, and read parent data.
 */
package unnamed;

public interface MeasurementScope {
    int maxIntrinsicWidth(int height);

    MeasureResult measure(long constraints);

    int minIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    Object getParentData();

    int maxIntrinsicHeight(int width);
}
