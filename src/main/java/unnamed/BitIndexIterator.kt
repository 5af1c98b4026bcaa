package unnamed

import kotlin.sequences.SequenceScope

internal class BitIndexIterator(
    private val owner: BitSetHolder
) {
    // Produit les valeurs supplémentaires, puis base + n pour chaque bit n de lowBits,
    // puis base + 64 + n pour chaque bit n de highBits.
    internal suspend fun SequenceScope<Long>.run() {
        val highBits = owner.bits64_127
        val base = owner.base
        val lowBits = owner.bits0_63
        val extraValues = owner.indices
        // A null indices list adds nothing. Its values come first, as stored, with no check
        // against the bits.
        if (extraValues != null) for (value in extraValues) yield(value)
        if (lowBits != 0L) {
            for (bit in 0 until 64) {
                if (lowBits and (1L shl bit) != 0L) yield(base + bit)
            }
        }
        if (highBits != 0L) {
            for (bit in 0 until 64) {
                if (highBits and (1L shl bit) != 0L) yield(base + bit + 64)
            }
        }
    }
}
