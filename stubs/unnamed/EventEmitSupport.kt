package unnamed

import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/*
 * Stand-ins for androidx.datastore DataStoreImpl.writeData internals used by EventEmitCoroutine: the
 * version Ref, the coordinator's version counter, the in-memory cache (both reached through Publisher),
 * the file write scope with its stream and write step, and the cached Data(value, hashCode, version).
 */

class ValueHolder {
    @JvmField var value = 0
}

class VersionCounter {
    @JvmField val shared = SharedCounter()
}

class SharedCounter {
    @JvmField val atomic = AtomicInteger()
}

class DataCache {
    @Volatile var current: EmitEvent? = null

    fun update(event: EmitEvent) {
        current = event
    }
}

class EmitEvent(val value: Any?, val hash: Int, val version: Int)

class ScopeOwner(@JvmField val handle: Closeable) {
    @JvmField val closed = AtomicBoolean(false)
}

/** The write step: serialising the value into the scope's stream; no serializer is served here. */
class UpsertCallback(private val scope: ScopeOwner, private val value: Any?) {
    operator fun invoke() {}
}
