/*
 * Static array helpers: element-wise equality that descends into nested arrays, ranged copies and
 * fills, index searches, string joining, and conversion to lists or sets. Most methods call
 * getClass on an array argument first, which throws NullPointerException for null. The *Defaults
 * copy variants turn a bit mask into offsets and pass them to the plain copies, whose last
 * argument is an exclusive source end index, not a count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Array helpers: deep equality, range copies, fills, index scans, joining and
 * conversion to lists and sets.
 */
public abstract class ArrayUtils extends ArraysBase {

    /**
     * True for the same reference, or for equal-length arrays that match pairwise. Nested Object[]
     * elements recurse, primitive arrays of one type go to Arrays.equals, and anything else,
     * including mismatched array types, uses lv.equals(rv). Exactly one null element means false.
     */
    public static boolean arraysEqual(Object[] left, Object[] right) {
        if (left == right) {
            return true;
        }
        if (left.length != right.length) {
            return false;
        }
        final int n = left.length;
        for (int i = 0; i < n; ++i) {
            final Object lv = left[i];
            final Object rv = right[i];
            // Object identity / null short-circuit
            if (lv != rv) {
                if (lv == null || rv == null) {
                    return false;
                }
                if (lv instanceof Object[] && rv instanceof Object[]) {
                    if (!arraysEqual((Object[]) lv, (Object[]) rv)) return false;
                } else if (lv instanceof byte[] && rv instanceof byte[]) {
                    if (!Arrays.equals((byte[]) lv, (byte[]) rv)) return false;
                } else if (lv instanceof short[] && rv instanceof short[]) {
                    if (!Arrays.equals((short[]) lv, (short[]) rv)) return false;
                } else if (lv instanceof int[] && rv instanceof int[]) {
                    if (!Arrays.equals((int[]) lv, (int[]) rv)) return false;
                } else if (lv instanceof long[] && rv instanceof long[]) {
                    if (!Arrays.equals((long[]) lv, (long[]) rv)) return false;
                } else if (lv instanceof float[] && rv instanceof float[]) {
                    if (!Arrays.equals((float[]) lv, (float[]) rv)) return false;
                } else if (lv instanceof double[] && rv instanceof double[]) {
                    if (!Arrays.equals((double[]) lv, (double[]) rv)) return false;
                } else if (lv instanceof char[] && rv instanceof char[]) {
                    if (!Arrays.equals((char[]) lv, (char[]) rv)) return false;
                } else if (lv instanceof boolean[] && rv instanceof boolean[]) {
                    if (!Arrays.equals((boolean[]) lv, (boolean[]) rv)) return false;
                } else {
                    if (!lv.equals(rv)) return false;
                }
            }
        }
        return true;
    }

    /**
     * Copies src[offs2] through src[length - 1] into dst starting at offs1; for example offs1 = 1,
     * offs2 = 2, length = 5 copies src[2..4] into dst[1..3]. System.arraycopy throws if a range
     * leaves its array or if length is below offs2.
     */
    public static void copyIntRange(int[] src, int[] dst, int offs1, int offs2, int length) {
        src.getClass();
        dst.getClass();
        System.arraycopy(src, offs2, dst, offs1, length - offs2);
    }

    /**
     * Same end-index rule as copyIntRange.
     */
    public static void copyLongRange(long[] src, long[] dst, int offs1, int offs2, int length) {
        src.getClass();
        dst.getClass();
        System.arraycopy(src, offs2, dst, offs1, length - offs2);
    }

    public static void copyObjectRange(Object[] src, Object[] dst, int offs1, int offs2, int length) {
        src.getClass();
        dst.getClass();
        System.arraycopy(src, offs2, dst, offs1, length - offs2);
    }

    /**
     * Bit 0x2 replaces the destination offset d2 with 0, and bit 0x8 replaces the end d3 with
     * d0.length. The source start is always 0, so defaults = 0x8 with d2 = 3 copies all of d0 into
     * d1 from index 3.
     */
    public static void copyIntRangeDefaults(int[] d0, int[] d1, int d2, int d3, int defaults) {
        final int n = 0;
        final int i0 = ((defaults & 0x2) != 0) ? n : d2;
        final int i1 = n;
        final int i2 = ((defaults & 0x8) != 0) ? d0.length : d3;
        copyIntRange(d0, d1, i0, i1, i2);
    }

    /**
     * The destination offset is always 0; bit 0x4 replaces the source start d2 with 0, and d3
     * stays the end index.
     */
    public static void copyObjectRangeDefaults(Object[] d0, Object[] d1, int d2, int d3, int defaults) {
        int i1;
        if (!((defaults & 0x4) != 0)) {
            i1 = d2;
        } else {
            i1 = 0;
        }
        copyObjectRange(d0, d1, 0, i1, d3);
    }

    /**
     * Only the upper bound is checked here; Arrays.copyOfRange throws for a negative i, for i past
     * the length, or for i greater than i2.
     */
    public static Object[] copyOfRangeChecked(int i, int i2, Object[] tArr) {
        tArr.getClass();
        int length = tArr.length;
        if (i2 <= length) {
            Object[] allocate = Arrays.copyOfRange(tArr, i, i2);
            allocate.getClass();
            return allocate;
        }
        // The message reads like "toIndex (7) is greater than size (5)."; null is returned only if
        // raise returns.
        ErrorUtil.raise(TextUtil.concat("toIndex (", i2, ") is greater than size (", length, ")."));
        return null;
    }

    public static void fillNulls(int i, int i2, Object[] objArr) {
        objArr.getClass();
        Arrays.fill(objArr, i, i2, null);
    }

    public static void fillLongs(long[] jArr, long j) {
        int length = jArr.length;
        jArr.getClass();
        Arrays.fill(jArr, 0, length, j);
    }

    public static ArrayList nonNullList(Object[] tArr) {
        ArrayList arrayList = new ArrayList();
        for (Object t : tArr) {
            if (t != null) {
                arrayList.add(t);
            }
        }
        return arrayList;
    }

    public static int lastLongIndex(long[] jArr) {
        jArr.getClass();
        return jArr.length - 1;
    }

    /**
     * Returns the first match or -1. A null obj matches null slots; otherwise obj.equals decides,
     * so null elements never match a non-null obj.
     */
    public static int indexOfObject(Object[] objArr, Object obj) {
        objArr.getClass();
        if (obj == null) {
            int length = objArr.length;
            for (int i = 0; i < length; i++) {
                if (objArr[i] == null) {
                    return i;
                }
            }
            return -1;
        }
        int length2 = objArr.length;
        for (int i2 = 0; i2 < length2; i2++) {
            if (obj.equals(objArr[i2])) {
                return i2;
            }
        }
        return -1;
    }

    /**
     * Bit 0x2 of d2 drops the prefix str, and bit 0x4 drops the closing ")". Two elements with
     * prefix "[" and d2 = 0 give "[", the first element, ", ", the second, then ")".
     */
    public static String joinToString(Object[] objArr, String str, int d2) {
        final String d3;
        if ((d2 & 0x2) != 0) {
            d3 = "";
        } else {
            d3 = str;
        }
        int i = 0;
        final String str2;
        if ((d2 & 0x4) != 0) {
            str2 = "";
        } else {
            str2 = ")";
        }

        final StringBuilder sb = new StringBuilder();
        sb.append(d3);

        int length = objArr.length;
        int i2 = 0;

        while (i < length) {
            final Object obj = objArr[i];
            i++;
            i2++;
            // i2 counts the elements written, so ", " comes only before the second and later
            // elements.
            if (i2 > 1) {
                sb.append(", ");
            }
            Strings.appendElement(sb, obj, null);
        }

        sb.append(str2);
        return sb.toString();
    }

    /**
     * Null for an empty array; otherwise the last element, boxed.
     */
    public static Float lastFloatOrNull(float[] fArr) {
        fArr.getClass();
        return fArr.length == 0 ? null : fArr[fArr.length - 1];
    }

    // ---- array -> List / Set helpers ----

    public static List asIntList(int[] iArr) {
        // An empty array gets the shared EmptyItems instance and a one-element array gets a
        // listOfOne result; larger arrays are boxed into an ArrayList sized to fit.
        iArr.getClass();
        int length = iArr.length;
        switch (length) {
            case 0:
                return EmptyItems.INSTANCE;
            case 1:
                return DispatchUtil.listOfOne(Integer.valueOf(iArr[0]));
            default:
                ArrayList arrayList = new ArrayList(iArr.length);
                for (int i : iArr) {
                    arrayList.add(Integer.valueOf(i));
                }
                return arrayList;
        }
    }

    public static List asList(Object[] objArr) {
        objArr.getClass();
        int length = objArr.length;
        switch (length) {
            case 0:
                return EmptyItems.INSTANCE;
            case 1:
                return DispatchUtil.listOfOne(objArr[0]);
            default:
                return new ArrayList(new ArrayCollection(objArr, false));
        }
    }

    /**
     * Two or more elements go into a LinkedHashSet sized by CursorUtil.capacityFor, which keeps
     * first-seen order and drops duplicates; one element gives an immutable Collections.singleton.
     */
    public static Set toSet(Object[] objArr) {
        int length = objArr.length;
        switch (length) {
            case 0:
                return EmptyItemSet.INSTANCE;
            case 1:
                Set<Object> singleton = Collections.singleton(objArr[0]);
                singleton.getClass();
                return singleton;
            default:
                LinkedHashSet<Object> linkedHashSet = new LinkedHashSet<>(CursorUtil.capacityFor(objArr.length));
                for (Object obj : objArr) {
                    linkedHashSet.add(obj);
                }
                return linkedHashSet;
        }
    }
}
