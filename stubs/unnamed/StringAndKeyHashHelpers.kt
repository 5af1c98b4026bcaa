package unnamed

/** Stands in for an outlined string builder of the library: prefix + first + middle + second. */
object StringAndKeyHashHelpers {
    @JvmStatic
    fun joinNumbers(first: Int, second: Int, prefix: String, middle: String): String = prefix + first + middle + second

    /** Updater.set of the composite key hash [hash] on the current node ([target] is the same composer). */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: ComposerParam, setter: Function2<*, *, *>, target: ComposerParam) = ComposerUpdates.set(composer, setter, hash)
}
