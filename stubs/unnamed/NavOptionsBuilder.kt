package unnamed

/** Stands in for an outlined string builder of the library: prefix + first + middle + second. */
object NavOptionsBuilder {
    @JvmStatic
    fun joinNumbers(first: Int, second: Int, prefix: String, middle: String): String = prefix + first + middle + second
}
