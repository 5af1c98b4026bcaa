/*
 * An IllegalArgumentException for an unpaired surrogate, whose message names the index where the
 * surrogate was found and the text length.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(final int index, final int length) {
        super(StringAndKeyHashHelpers.joinNumbers(index, length, "Unpaired surrogate at index ", " of "));
    }
}
