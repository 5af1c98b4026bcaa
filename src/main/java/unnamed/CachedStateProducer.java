/*
 * Holds a lazily created store and turns state requests into value records, reusing a record that
 * still fits. createState wraps a compute function in a StateRequest. resolveRecord compares a
 * request with the record held from before and returns either that record or a new
 * DynamicValueHolder, ComputedValueHolder or StaticValueHolder. Subclasses build requests from
 * their input through computeState.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

import kotlin.jvm.functions.Function0;

public abstract class CachedStateProducer {
    /**
     * Built once in the constructor from the supplier and returned by getStore as a
     * LocalValueHolder.
     */
    public final LazyValueHolder store;

    public CachedStateProducer(Function0 supplier) {
        LazyValueHolder storeDelegate = new LazyValueHolder(supplier);
        this.store = storeDelegate;
    }

    public LocalValueHolder getStore() {
        return this.store;
    }

    /**
     * The request carries only a compute function and is not dynamic, so resolveRecord yields a
     * ComputedValueHolder.
     */
    public final StateRequest createState(StateFunction state) {
        return new StateRequest(this, null, false, null, state, false);
    }

    // Reuses the given record while it still matches the request, otherwise builds a new one.
    public final LocalValueHolder resolveRecord(StateRequest request, LocalValueHolder record) {
        LocalValueHolder reused = null;
        // A dynamic record is kept only for a dynamic request, and its state is updated in place
        // with the request's current value, so the holder object stays the same.
        if (record instanceof DynamicValueHolder) {
            if (request.dynamic) {
                DynamicValueHolder valueRecord = (DynamicValueHolder) record;
                reused = valueRecord;
                valueRecord.state.setValue(request.currentValue());
            }
        } else if (record instanceof StaticValueHolder) {
            // A static record is kept only for a non-dynamic request that carries a value
            // (non-null, or null marked as explicit) equal to the stored one; any other value gets
            // a new StaticValueHolder.
            if ((request.explicitNull || request.value != null) && !request.dynamic) {
                Object value = request.currentValue();
                StaticValueHolder plainRecord = (StaticValueHolder) record;
                if (DispatchUtil.areEqual(value, plainRecord.value)) {
                    reused = plainRecord;
                }
            }
        } else if (record instanceof ComputedValueHolder) {
            StateFunction compute = request.compute;
            ComputedValueHolder keyedRecord = (ComputedValueHolder) record;
            // Reference identity: only the very same compute function instance keeps the record.
            if (compute == keyedRecord.compute) {
                reused = keyedRecord;
            }
        }
        if (reused == null) {
            if (request.dynamic) {
                // A new dynamic holder starts from request.value, not currentValue(), and falls
                // back to the shared default policy when the request gives none.
                Object initial = request.value;
                SnapshotMutationPolicy<Object> policy = request.policy;
                if (policy == null) {
                    policy = ValshaariCache.defaultPolicy;
                }
                return new DynamicValueHolder(new PolicyMutableState(initial, policy));
            }
            StateFunction compute = request.compute;
            // Without a compute function, the request's current value is frozen into a static
            // record.
            return compute != null ? new ComputedValueHolder(compute) : new StaticValueHolder(request.currentValue());
        } else {
            return reused;
        }
    }

    public abstract StateRequest computeState(Object cJSONData);
}
