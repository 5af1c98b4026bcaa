package unnamed

// Stand-ins for compose-foundation's mouse-wheel scrolling logic, as its smooth scroll animation calls it.

interface SliderAnimator {
    /** Dispatches a scroll delta through the consumer. */
    fun push(consumer: OverscrollConsumer, delta: Float)

    fun hasNewTarget(state: CapturedValue, target: FloatHolder, spec: TargetSource): Boolean

    /** Waits up to timeoutMillis for a new target; true when one came. */
    suspend fun awaitTarget(state: CapturedValue, target: FloatHolder, spec: TargetSource, offset: CapturedValue, timeoutMillis: Long): Boolean
}

/** The animation spec source of the wheel scrolling. */
interface TargetSource
