package unnamed

/** A list that can be refreshed from its source, then read. */
interface ListSource {
    suspend fun refresh()

    suspend fun load(): List<Any?>
}

/** Holds the last loaded list. */
interface ResultHolder {
    fun setValue(value: List<Any?>)
}
