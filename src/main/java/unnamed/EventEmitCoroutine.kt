package unnamed

/**
 * Takes the next counter value from [publisher] into [source], runs the write
 * in [scope] (which must still be open) and, if [notify] is set, publishes an
 * [EmitEvent] carrying [tag], its hash code and that counter value.
 */
class EventEmitCoroutine(
    private val source: ValueHolder,
    private val publisher: Publisher,
    private val tag: Any?,
    private val notify: Boolean,
) {
    suspend operator fun invoke(scope: ScopeOwner) {
        // Next value of the shared counter.
        val counter = publisher.sequencer()
        // The counter advances before the closed check, so a closed scope still uses up a value.
        val seq = counter.shared.atomic.incrementAndGet()
        source.value = seq

        check(!scope.closed.get()) { "This scope has already been closed." }

        ColorUtils.withResource(scope.handle) { UpsertCallback(scope, tag)() }

        // Publish the written value together with its counter value.
        if (notify) {
            // A null tag is sent with hash 0.
            publisher.cache.update(EmitEvent(tag, tag?.hashCode() ?: 0, source.value))
        }
    }
}
