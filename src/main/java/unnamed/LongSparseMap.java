/*
 * Map from long keys to objects, kept in two parallel arrays sorted by key and searched in binary
 * fashion through Sparse.search. remove only overwrites a value with the ComposeHelpers.Locked
 * marker and sets needsCompaction. keyAt, valueAt, size and a put into full arrays later squeeze
 * those slots out. Capacities are rounded up to byte buckets of 2^n - 12, then divided by 8.
 */
package unnamed;

import java.util.Arrays;

public final class LongSparseMap implements Cloneable {
    /**
     * True while some slot in 0..count-1 holds the deleted marker; every compaction clears it.
     */
    public boolean needsCompaction;
    /**
     * Number of slots in use, counting deleted ones until the next compaction.
     */
    public int count;
    public long[] keys;
    public Object[] values;

    public LongSparseMap() {
        this(10);
    }

    public LongSparseMap(int initialCapacity) {
        // A zero capacity shares the empty arrays, so the first put has to grow them.
        if (initialCapacity == 0) {
            this.keys = Sparse.EMPTY_LONGS;
            this.values = Sparse.EMPTY_OBJECTS;
            return;
        }

        // Rounds the requested byte size up to the next allocation bucket (2^n - 12).
        int requested = initialCapacity * 8;
        for (int shift = 4; shift < 32; shift++) {
            int bucket = (1 << shift) - 12;
            if (requested <= bucket) {
                requested = bucket;
                break;
            }
        }
        initialCapacity = requested / 8;
        this.keys = new long[initialCapacity];
        this.values = new Object[initialCapacity];
    }

    public long keyAt(int index) {
        if (index < 0 || index >= count) {
            // The fallback return is reached only if Checks.fail returns normally.
            Checks.fail(Messages.withIndex(index, "Expected index to be within 0..size()-1, but was "));
            return 0L;
        }

        // Compaction slides live entries down in order and nulls each vacated value slot; for
        // example, values [a, deleted, b] with count 3 become [a, b, null] with count 2.
        if (needsCompaction) {
            int d = 0;

            long[] keys = this.keys;
            Object[] values = this.values;
            final int count = this.count;

            for (int c = 0; c < count; c++) {
                Object value = values[c];

                if (value != ComposeHelpers.Locked) {
                    if (c != d) {
                        keys[d] = keys[c];
                        values[d] = value;

                        values[c] = null;
                    }

                    d++;
                }
            }

            needsCompaction = false;
            this.count = d;
        }

        return keys[index];
    }

    public Object valueAt(int index) {
        if (index < 0 || index >= count) {
            Checks.fail(Messages.withIndex(index, "Expected index to be within 0..size()-1, but was "));
            return null;
        }

        if (needsCompaction) {
            int d = 0;

            long[] keys = this.keys;
            Object[] values = this.values;
            final int count = this.count;

            for (int c = 0; c < count; c++) {
                Object value = values[c];

                if (value != ComposeHelpers.Locked) {
                    if (c != d) {
                        keys[d] = keys[c];
                        values[d] = value;

                        values[c] = null;
                    }

                    d++;
                }
            }

            needsCompaction = false;
            this.count = d;
        }

        return values[index];
    }

    public void put(Object value, long key) {
        Object deleted = ComposeHelpers.Locked;

        // A negative result is the complement of the insertion point, which the ~i below relies
        // on.
        int i = Sparse.search(keys, count, key);
        if (i >= 0) {
            values[i] = value;
        } else {
            i = ~i;
            // A deleted slot sitting exactly at the insertion point can take the new key without
            // breaking sort order, so no shifting is needed.
            if (i < count && values[i] == deleted) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            // Compaction here happens only when the arrays are full; the search is redone because
            // entries have moved.
            if (needsCompaction) {
                if (count >= keys.length) {
                    int d = 0;

                    long[] keys = this.keys;
                    Object[] values = this.values;
                    final int count = this.count;

                    for (int c = 0; c < count; c++) {
                        Object val = values[c];

                        if (val != deleted) {
                            if (c != d) {
                                keys[d] = keys[c];
                                values[d] = val;

                                values[c] = null;
                            }

                            d++;
                        }
                    }

                    needsCompaction = false;
                    this.count = d;

                    i = Sparse.search(this.keys, d, key);
                    i = ~i;
                }
            }

            if (count >= this.keys.length) {
                // Example: a full array of 14 needs 15 * 8 = 120 bytes, so the 244-byte bucket is
                // chosen, giving 30 slots.
                int n = (count + 1) * 8;
                for (int shift = 4; shift < 32; shift++) {
                    int bucket = (1 << shift) - 12;
                    if (n <= bucket) {
                        n = bucket;
                        break;
                    }
                }
                n = n / 8;

                this.keys = Arrays.copyOf(this.keys, n);
                this.values = Arrays.copyOf(this.values, n);
            }

            // Moves entries i..count-1 one place right to open slot i; this is skipped when
            // appending at the end.
            if (count - i != 0) {
                ArrayUtils.copyLongRange(this.keys, this.keys, i + 1, i, count);
                ArrayUtils.copyObjectRange(this.values, this.values, i + 1, i, this.count);
            }

            keys[i] = key;
            values[i] = value;
            count++;
        }
    }

    public void remove(long key) {
        final int index = Sparse.search(keys, count, key);

        // Absent keys and keys already deleted leave the map untouched, and the arrays never
        // shrink here.
        if (index >= 0) {
            final Object old = values[index];
            if (old != ComposeHelpers.Locked) {
                values[index] = ComposeHelpers.Locked;
                needsCompaction = true;
            }
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        final LongSparseMap clone = (LongSparseMap) super.clone();
        // The arrays are cloned so the copy and the original change independently, but the value
        // objects themselves are shared.
        clone.keys = keys.clone();
        clone.values = values.clone();
        return clone;
    }

    public int size() {
        if (needsCompaction) {
            int d = 0;

            long[] keys = this.keys;
            Object[] values = this.values;
            final int count = this.count;

            for (int c = 0; c < count; c++) {
                Object value = values[c];

                if (value != ComposeHelpers.Locked) {
                    if (c != d) {
                        keys[d] = keys[c];
                        values[d] = value;

                        values[c] = null;
                    }

                    d++;
                }
            }

            needsCompaction = false;
            this.count = d;
        }

        return count;
    }

    @Override
    public String toString() {
        // size() compacts first, so count and the indices used below cover live entries only.
        if (size() <= 0) {
            return "{}";
        }

        StringBuilder buffer = new StringBuilder(count * 28);
        buffer.append('{');
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            long key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            // A map that holds itself prints a placeholder instead of recursing into its own
            // toString.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
