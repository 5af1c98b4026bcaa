/*
 * Immutable holder of three values compared by content: equals, hashCode and toString all use
 * every, offset and centuryException, so rules with equal values work interchangeably as map or
 * set keys.
 */
package unnamed;

public final class LeapRule {

    public final int every;

    public final int offset;

    public final boolean centuryException;

    public LeapRule(int every, int offset, boolean centuryException) {
        this.every = every;
        this.offset = offset;
        this.centuryException = centuryException;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference skips the field checks; null fails the instanceof test and gives
        // false.
        if (this != obj) {
            if (!(obj instanceof LeapRule)) {
                return false;
            }
            LeapRule other = (LeapRule) obj;
            if (this.every != other.every) {
                return false;
            }
            if (this.offset != other.offset) {
                return false;
            }
            if (this.centuryException != other.centuryException) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, so changing that order changes every hash value.
        int hash = Integer.hashCode(this.every) * 31;
        int combined = CommonHelpers.combineHash(this.offset, hash, 31);
        return Boolean.hashCode(this.centuryException) + combined;
    }

    @Override
    public final String toString() {
        return CommonHelpers.labeledBuilder("LeapRule(every=", this.every, ", offset=", this.offset, ", centuryException=").append(this.centuryException).append(")").toString();
    }

}
