/*
 * Stores protobuf-style unknown fields as parallel arrays of tags and values, with the first count
 * entries in use. storeField appends to a mutable set and grows the arrays through ensureCapacity.
 * getSerializedSize and writeTo walk the same entries and branch on the wire type held in the
 * tag's low three bits, recursing into nested sets for groups. The computed size is cached in
 * memoizedSize. EMPTY is a shared immutable instance with zero entries.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet {
    public static final UnknownFieldSet EMPTY;

    static {
        EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    }

    /**
     * Number of valid entries; array slots at or after count are spare capacity.
     */
    public int count;
    /**
     * Only a mutable set stores fields in storeField, and EMPTY is created immutable.
     */
    public boolean mutable;
    public int[] tags;
    /**
     * -1 until getSerializedSize runs, then the cached size in bytes.
     */
    public int memoizedSize;
    public Object[] values;

    public UnknownFieldSet(final int count, final int[] tags, final Object[] values, final boolean mutable) {
        this.memoizedSize = -1;
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    /**
     * Grows both arrays to the same new length when the requested capacity exceeds the tag array.
     * The new length is 1.5 times count when that covers the request, otherwise the request
     * itself, and never less than 8. Example: count 10 with a request of 11 gives 15, and count 0
     * with a request of 1 gives 8.
     */
    public final void ensureCapacity(int capacity) {
        final int[] tags = this.tags;
        if (capacity > tags.length) {
            int max = this.count / 2 + this.count;
            if (max >= capacity) {
                capacity = max;
            }
            if (capacity < 8) {
                capacity = 8;
            }
            this.tags = Arrays.copyOf(tags, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
    }

    public final int getSerializedSize() {
        final int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        for (int i = 0; i < this.count; ++i) {
            final int tag = this.tags[i];
            // The tag holds the field number above the three wire-type bits, so tag 26 is field 3
            // with wire type 2.
            final int fieldNumber = tag >>> 3;
            final int wireType = tag & 0x7;
            // Wire types: 0 varint, 1 fixed64, 2 length-delimited, 3 group, 5 fixed32.
            if (wireType == 0) {
                final long longValue = (Long) this.values[i];
                size += CodedOutput.computeTagSize(fieldNumber) + CodedOutput.computeVarint64Size(longValue);
            }
            else if (wireType == 1) {
                // A fixed64 value takes 8 bytes after the tag and a fixed32 value takes 4.
                size += CodedOutput.computeTagSize(fieldNumber) + 8;
            }
            else if (wireType == 2) {
                size += CodedOutput.computeBytesSize(fieldNumber, (ByteSequence) this.values[i]);
            }
            else if (wireType == 3) {
                final int tagSize = CodedOutput.computeTagSize(fieldNumber);
                final int groupSize = ((UnknownFieldSet) this.values[i]).getSerializedSize();
                // A group is framed by a start tag and an end tag with the same field number, so
                // the tag size is counted twice around the nested set's size.
                size += tagSize * 2 + groupSize;
            }
            else {
                if (wireType != 5) {
                    // Wire types 4, 6 and 7 throw here instead of being sized.
                    throw new IllegalStateException(InvalidProtocolException.invalidWireType());
                }
                size += CodedOutput.computeTagSize(fieldNumber) + 4;
            }
        }
        this.memoizedSize = size;
        return size;
    }

    /**
     * Appends one tag/value pair after growing the arrays to hold at least one more entry. On an
     * immutable set it calls failUnsupported instead and stores nothing.
     */
    public final void storeField(final int tag, final Object value) {
        if (this.mutable) {
            this.ensureCapacity(this.count + 1);
            this.tags[this.count] = tag;
            this.values[this.count] = value;
            ++this.count;
            return;
        }
        IllegalStateReporter.failUnsupported();
    }

    public final void writeTo(final StreamWriter writer) {
        // An empty set returns before it reads the writer's output.
        if (this.count == 0) {
            return;
        }
        // The writer's output must be a CodedOutput.
        final CodedOutput output = (CodedOutput) writer.output;
        for (int i = 0; i < this.count; ++i) {
            final int tag = this.tags[i];
            final Object value = this.values[i];
            final int fieldNumber = tag >>> 3;
            switch (tag & 0x7) {
                // Wire types 4, 6 and 7 throw, as they do in getSerializedSize.
                default: {
                    throw new RuntimeException(InvalidProtocolException.invalidWireType());
                }
                case 5: {
                    output.writeFixed32(fieldNumber, (Integer) value);
                    break;
                }
                case 3: {
                    // A group is written as a start tag (wire type 3), then the nested fields
                    // through the same writer, then an end tag (wire type 4).
                    output.writeTag(fieldNumber, 3);
                    ((UnknownFieldSet) value).writeTo(writer);
                    output.writeTag(fieldNumber, 4);
                    break;
                }
                case 2: {
                    output.writeBytes(fieldNumber, (ByteSequence) value);
                    break;
                }
                case 1: {
                    output.writeFixed64(fieldNumber, (Long) value);
                    break;
                }
                case 0: {
                    output.writeUInt64(fieldNumber, (Long) value);
                    break;
                }
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof UnknownFieldSet)) {
            return false;
        }
        final UnknownFieldSet other = (UnknownFieldSet) o;
        final int count = this.count;
        // Two sets are equal only when they have the same count and, pair for pair and in order,
        // equal tags and equal values; spare slots after count are ignored.
        if (count == other.count) {
            final int[] tags = this.tags;
            final int[] otherTags = other.tags;
            for (int i = 0; i < count; ++i) {
                if (tags[i] != otherTags[i]) {
                    return false;
                }
            }
            final Object[] values = this.values;
            final Object[] otherValues = other.values;
            for (int valueCount = this.count, j = 0; j < valueCount; ++j) {
                if (!values[j].equals(otherValues[j])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int count = this.count;
        // Folds count, then the tags, then the values with multiplier 31 from a seed of 17, using
        // only the first count entries so the hash stays consistent with equals.
        final int prefix = (527 + count) * 31;
        final int[] tags = this.tags;
        int tagsHash = 17;
        for (int i = 0; i < count; ++i) {
            tagsHash = tagsHash * 31 + tags[i];
        }
        final int withTags = (prefix + tagsHash) * 31;
        final Object[] values = this.values;
        int valuesHash = 17;
        for (int valueCount = this.count, j = 0; j < valueCount; ++j) {
            valuesHash = valuesHash * 31 + values[j].hashCode();
        }
        return withTags + valuesHash;
    }
}
