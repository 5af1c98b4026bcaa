package unnamed;

/*
 * Stand-ins for small unattributed library internals, each used by one file of package unnamed as a
 * supertype or a field type only (no library found that they can hand on to). Package-private.
 */

/** Kind half of CacheKey. */
class KeyKind {
}

/** Int holder that ClampedInt extends. */
class IntBox {
    final int value;

    IntBox(int value) {
        this.value = value;
    }
}

/** Callback held by DialogCancelListener. */
interface DialogCallback {
}

/** Event base of DurationEvent. */
abstract class DurationEventBase {
}

/** Base of the NoOpDispatcher singleton. */
abstract class NoOpDispatcherBase {
}

/** Transition kind of NoOpTransition. */
interface TransitionKind {
}

/** Queue that PendingChanges hands out. */
interface PendingQueue {
}

/** Component marker that ScopedComponent extends. */
interface ComponentBase {
}

/** Target of SizedOperation.apply. */
interface SizedOperationTarget {
}

/** Array view that Visitor visits. */
interface ArrayRep {
}

/** Error carried by WrappedException. */
class ErrorInfo {
}

/** Base of DualBuffer. */
abstract class StateBase {
}

/** One of DualBuffer's two buffers. */
final class ValueBuffer {
}

/** Cursor base of IndexedCursor: a source and an index in it. */
abstract class CursorBase {
    final CursorSource source;
    final int index;

    CursorBase(CursorSource source, int index) {
        this.source = source;
        this.index = index;
    }
}

/** What a CursorBase reads from. */
interface CursorSource {
}

/** Base of LabelledItem. */
abstract class BaseItem {
}

/** Consumer that ConsumerAdapter implements. */
abstract class ItemConsumer {
    public abstract void accept(ConsumedItem item);
}

/** Kotlin lambda that ConsumerAdapter hands each item to. */
interface ItemCallback extends kotlin.jvm.functions.Function1<ConsumedItem, kotlin.Unit> {
}

/** Item passed through ConsumerAdapter. */
interface ConsumedItem {
}

/** Base of ScopedHolder. */
abstract class ScopeBase {
}

/** Scope held by ScopedHolder. */
interface Scope {
}

/** Transform that ScopedHolder implements. */
interface Transformer {
    Object transform(Object obj);
}

/** Factory that ConstantFactory implements. */
interface ResultFactory {
    ConstantFactoryResult create(ConstantFactoryInput input);
}

/** Input of ResultFactory.create. */
interface ConstantFactoryInput {
}

/** Result of ResultFactory.create. */
interface ConstantFactoryResult {
}

/** The ConstantFactoryResult that ConstantFactory builds. */
final class ConstantFactoryProduct implements ConstantFactoryResult {
    final int value;

    ConstantFactoryProduct(int value) {
        this.value = value;
    }
}

/*
 * KeyWrapper is a Kotlin SAM wrapper: Key is kotlin.Function, FunctionKey the wrapped function,
 * KeyProvider kotlin.jvm.internal.FunctionAdapter (getKey is getFunctionDelegate), FunctionalType
 * the SAM interface.
 */
interface Key extends kotlin.Function<Object> {
}

interface FunctionKey extends Key {
}

interface KeyProvider extends kotlin.jvm.internal.FunctionAdapter {
    Key getKey();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return getKey();
    }
}

interface FunctionalType {
}

/** Owner that ListenerHandle checks: current holds the handle in use. */
final class WeakRef {
    final java.util.concurrent.atomic.AtomicReference<Object> current = new java.util.concurrent.atomic.AtomicReference<>();
}

/** Change listener that ListenerHandle forwards to. */
interface ValueChangeListener {
    void b(ValueChange oldValue, ValueChange newValue);
}

/*
 * PressInteractionTracker's parts (an unattributed compose press tracker): the radius type, the
 * elapsed counter, the clock its start time is read from, and the centroid id it starts with.
 */
interface PressRadius {
}

final class PressElapsedCounter {
    final int value;

    PressElapsedCounter(int value) {
        this.value = value;
    }
}

final class UptimeClock {
    static long uptimeMillis() {
        return android.os.SystemClock.uptimeMillis();
    }
}

final class CentroidDefaults {
    /** No centroid yet. */
    static final long NO_CENTROID = 0L;
}
