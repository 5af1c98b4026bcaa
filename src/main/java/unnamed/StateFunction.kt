package unnamed

/** A one-argument function: Kotlin's Function1. */
interface StateFunction : (Any?) -> Any?
