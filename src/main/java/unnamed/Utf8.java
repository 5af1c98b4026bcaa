/*
 * Encodes Java strings as UTF-8, measures their encoded length and checks byte ranges for
 * well-formed UTF-8, without allocating. encodedUtf8Length gives the buffer size a caller needs
 * before encodeUtf8 writes into it, and both throw UnpairedSurrogateException for a lone
 * surrogate. isValidUtf8 hands a multi-byte sequence cut off at the end of its range to
 * partialCodePoint. Each routine first runs a tight loop over leading ASCII before the general
 * case.
 */
package unnamed;

public abstract class Utf8 {

    public static final int ZERO;

    static {
        ZERO = 0;
        if (PlatformFlags.fastPathEnabled && PlatformFlags.supportsFastPath) {
            int level = PlatformInfo.level;
        }
    }

    /**
     * Packs an incomplete sequence into one int: the lead byte bArr[i-1] goes in the low byte and
     * the zero to two trailing bytes above it. Returns -1 if the lead is above 0xF4 (-12 signed)
     * or a trailing byte is not a continuation byte (at most 0xBF, -65 signed). Three or more
     * trailing bytes raise AssertionError.
     */
    public static int partialCodePoint(byte[] bArr, int i, int i2) {
        int i3 = i2 - i;
        byte b = bArr[i - 1];
        if (i3 != 0) {
            if (i3 != 1) {
                if (i3 == 2) {
                    byte b2 = bArr[i];
                    byte b3 = bArr[i + 1];
                    if (b <= -12 && b2 <= -65 && b3 <= -65) {
                        return (b3 << 16) ^ ((b2 << 8) ^ b);
                    }
                } else {
                    throw new AssertionError();
                }
            } else {
                byte b4 = bArr[i];
                if (b <= -12 && b4 <= -65) {
                    return (b4 << 8) ^ b;
                }
            }
        } else if (b <= -12) {
            return b;
        }
        return -1;
    }

    // Writes str as UTF-8 into bArr from offset i with i2 bytes available; returns the end offset
    public static int encodeUtf8(String str, byte[] bArr, int i, int i2) {
        char charAt;
        int c;
        int length = str.length();
        int i3 = i + i2;
        int i4 = 0;
        int i5 = i;
        // Copies leading ASCII at one byte per char while it fits.
        while (i4 < length && i5 + i4 < i3 && str.charAt(i4) < 128) {
            bArr[i5 + i4] = (byte) str.charAt(i4);
            i4++;
        }
        // Every char was ASCII and fit, so "abc" written at offset 10 returns 13.
        if (i4 == length) {
            return i5 + length;
        }
        int i6 = i5 + i4;
        while (i4 < length) {
            char charAt2 = str.charAt(i4);
            if (charAt2 < 128 && i6 < i3) {
                bArr[i6] = (byte) charAt2;
                i6++;
            } else if (charAt2 < 2048 && i6 <= i3 - 2) {
                // Two-byte form. The byte cast drops the extra high bits of 960, leaving the
                // 110xxxxx prefix.
                bArr[i6] = (byte) ((charAt2 >>> 6) | 960);
                bArr[i6 + 1] = (byte) ((charAt2 & 63) | 128);
                i6 += 2;
            } else if ((charAt2 < 55296 || charAt2 > 57343) && i6 <= i3 - 3) {
                bArr[i6] = (byte) ((charAt2 >>> 12) | 480);
                bArr[i6 + 1] = (byte) (((charAt2 >>> 6) & 63) | 128);
                bArr[i6 + 2] = (byte) ((charAt2 & 63) | 128);
                i6 += 3;
            } else if (i6 <= i3 - 4 && (c = i4 + 1) != str.length() && Character.isSurrogatePair(charAt2, (charAt = str.charAt(c)))) {
                int codePoint = Character.toCodePoint(charAt2, charAt);
                int i7 = i6 + 1;
                bArr[i6] = (byte) ((codePoint >>> 18) | 240);
                int i8 = i6 + 2;
                bArr[i7] = (byte) (((codePoint >>> 12) & 63) | 128);
                bArr[i8] = (byte) (((codePoint >>> 6) & 63) | 128);
                i6 += 4;
                bArr[i8 + 1] = (byte) ((codePoint & 63) | 128);
                i4 = c;
            } else {
                // With four bytes of room left, only a surrogate without a partner can reach this
                // branch.
                if (i6 <= i3 - 4) {
                    throw new UnpairedSurrogateException(i4 + 1 != str.length() ? i4 : i4 - 1, length);
                }
                if (charAt2 >= 55296 && charAt2 <= 57343 && (i4 + 1 == str.length() || !Character.isSurrogatePair(charAt2, str.charAt(i4 + 1)))) {
                    throw new UnpairedSurrogateException(i4, length);
                }
                // Reached when the remaining space cannot hold the char; the method then returns
                // 0.
                Checks.failSurrogate(charAt2, i6);
                return 0;
            }
            i4++;
        }
        return i6;
    }

    /**
     * Starts from one byte per char and adds the extra bytes, so "aé€" counts 1 + 2 + 3 = 6.
     */
    public static int encodedUtf8Length(String str) {
        int length = str.length();
        int i = 0;
        while (i < length && str.charAt(i) < 128) {
            i++;
        }
        int i2 = length;
        while (i < length) {
            char charAt = str.charAt(i);
            if (charAt < 2048) {
                // (127 - c) >>> 31 is 1 exactly when c > 127, which adds the second byte for chars
                // 128 to 2047.
                i2 += (127 - charAt) >>> 31;
                i++;
            } else {
                int length2 = str.length();
                int i3 = 0;
                while (i < length2) {
                    char charAt2 = str.charAt(i);
                    if (charAt2 < 2048) {
                        i3 += (127 - charAt2) >>> 31;
                    } else {
                        i3 += 2;
                        // A surrogate adds 2 on top of the 1 already counted for each half of its
                        // pair, giving 4 bytes. A codePointAt result below 65536 means there is no
                        // valid pair, so the method throws.
                        if (55296 <= charAt2 && charAt2 <= 57343) {
                            if (Character.codePointAt(str, i) < 65536) {
                                throw new UnpairedSurrogateException(i, length2);
                            }
                            i++;
                        }
                    }
                    i++;
                }
                i2 += i3;
                break;
            }
        }
        // A sum that wrapped past Integer.MAX_VALUE always ends up below the char count, because
        // each char adds at most 2 extra bytes. The message adds 2^32 back to show the true
        // length.
        if (i2 >= length) {
            return i2;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (((long) i2) + 4294967296L));
    }

    /**
     * Returns true when bArr[i..i2) is well-formed UTF-8; an empty range counts as valid.
     */
    public static boolean isValidUtf8(byte[] bArr, int i, int i2) {
        while (i < i2 && bArr[i] >= 0) {
            i++;
        }
        if (i >= i2) {
            return true;
        }
        while (i < i2) {
            int i3 = i + 1;
            byte b = bArr[i];
            if (b >= 0) {
                i = i3;
            } else if (b < -32) {
                if (i3 >= i2) {
                    return false;
                }
                // Leads below 0xC2 (-62) are rejected: continuation bytes and the overlong starts
                // 0xC0 and 0xC1.
                if (b < -62) {
                    return false;
                }
                if (bArr[i3] > -65) {
                    return false;
                }
                i = i + 2;
            } else if (b < -16) {
                if (i3 < i2 - 1) {
                    byte b2 = bArr[i3];
                    // Rejects a second or third byte that is not a continuation byte, overlong
                    // forms after 0xE0 (second byte below 0xA0) and surrogates after 0xED (second
                    // byte 0xA0 or above).
                    if (b2 > -65 || ((b == -32 && b2 < -96) || ((b == -19 && b2 >= -96) || bArr[i + 2] > -65))) {
                        return false;
                    }
                    i = i + 3;
                } else {
                    // A lead byte without enough bytes before i2 is judged by partialCodePoint;
                    // the range counts as valid only if that call returns 0.
                    if (partialCodePoint(bArr, i3, i2) == 0) {
                        return true;
                    }
                    return false;
                }
            } else if (i3 < i2 - 2) {
                byte b3 = bArr[i3];
                // One shift test covers the lead and second byte. It rejects leads from 0xF5 up,
                // overlong forms after 0xF0 (second byte below 0x90) and code points above
                // U+10FFFF after 0xF4 (second byte 0x90 or above).
                if (b3 > -65 || (((b << 28) + (b3 + 112)) >> 30) != 0 || bArr[i + 2] > -65 || bArr[i + 3] > -65) {
                    return false;
                }
                i = i + 4;
            } else {
                if (partialCodePoint(bArr, i3, i2) == 0) {
                    return true;
                }
                return false;
            }
        }
        return true;
    }

}
