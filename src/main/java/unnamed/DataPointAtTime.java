/*
 * Mutable value pairing a long time with a float reading, with equality and hashing over both
 * fields.
 */
package unnamed;

public final class DataPointAtTime {
    public long time;
    public float dataPoint;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DataPointAtTime)) {
            return false;
        }

        if (this.time != ((DataPointAtTime) other).time) {
            return false;
        }

        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching
        // Float.hashCode so equal points share a hash.
        return Float.compare(this.dataPoint, ((DataPointAtTime) other).dataPoint) == 0;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.time) * 31 + Float.hashCode(this.dataPoint);
    }

    @Override
    public String toString() {
        return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ")";
    }
}
