/*
 * Immutable path segment holding three coordinate pairs as six floats, passing 2 to PathSegment,
 * with value-based equality, hashing and a labelled string form. equals and hashCode both go over
 * all six coordinates, so equal segments hash alike.
 */
package unnamed;

public final class CurveTo extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(!(o instanceof CurveTo)) {
            return false;
        }

        if(Float.compare(this.x1, ((CurveTo)o).x1) != 0) {
            return false;
        }

        if(Float.compare(this.y1, ((CurveTo)o).y1) != 0) {
            return false;
        }

        if(Float.compare(this.x2, ((CurveTo)o).x2) != 0) {
            return false;
        }

        if(Float.compare(this.y2, ((CurveTo)o).y2) != 0) {
            return false;
        }

        if(Float.compare(this.x3, ((CurveTo)o).x3) != 0) {
            return false;
        }

        if(Float.compare(this.y3, ((CurveTo)o).y3) != 0) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // x1's hash is multiplied by 0x1F (31) and then folded with y1, x2, y2 and x3 in that
        // order through combineHash, each fold given 0x1F; y3's hash is added last.
        return Float.hashCode(this.y3) + FloatUtils.combineHash(this.x3, FloatUtils.combineHash(this.y2, FloatUtils.combineHash(this.x2, FloatUtils.combineHash(this.y1, Float.hashCode(this.x1) * 0x1F, 0x1F), 0x1F), 0x1F), 0x1F);
    }

    @Override
    public final String toString() {
        // startBuilder gets the first labels with x1 and y1, and the other four coordinates are
        // appended with their labels, ending in a closing parenthesis.
        return FloatUtils.startBuilder("CurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=") + this.x2 + ", y2=" + this.y2 + ", x3=" + this.x3 + ", y3=" + this.y3 + ")";
    }

}
