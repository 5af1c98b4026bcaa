package unnamed

/** The owner of the ring scheduler's two loops, which SchedulerCoroutine runs. */
interface SchedulerHost {
    val scheduler: RingLoops
}

/** The ring scheduler's loops: the tick and the auto-silence. */
interface RingLoops {
    val tickLoop: Runnable
    val autoSilenceLoop: Runnable
}
