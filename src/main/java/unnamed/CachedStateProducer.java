package unnamed;

public abstract class CachedStateProducer {
    public final StateStore store;

    public CachedStateProducer(kotlin.jvm.functions.Function0 supplier) {
        StateStore storeDelegate = new StateStore(supplier);
        this.store = storeDelegate;
    }

    public StateRecord getStore() {
        return this.store;
    }

    /**
     * The request carries only a compute function and is not dynamic, so resolveRecord yields a
     * KeyedStateRecord.
     */
    public final StateRequest createState(StateFunction state) {
        return new StateRequest(this, null, false, null, state, false);
    }

    // Reuses the given record while it still matches the request, otherwise builds a new one.
    public final StateRecord resolveRecord(StateRequest request, StateRecord record) {
        StateRecord reused = null;
        // A value record is reused only for dynamic requests, and its value is overwritten each
        // time.
        if (record instanceof ValueStateRecord) {
            if (request.dynamic) {
                ValueStateRecord valueRecord = (ValueStateRecord) record;
                reused = valueRecord;
                valueRecord.state.setValue(request.currentValue());
            }
        } else if (record instanceof PlainStateRecord) {
            // A plain record is reused only for a non-dynamic request with a value, or an explicit
            // null, equal to the stored one.
            if ((request.explicitNull || request.value != null) && !request.dynamic) {
                Object value = request.currentValue();
                PlainStateRecord plainRecord = (PlainStateRecord) record;
                if (DispatchUtil.areEqual(value, plainRecord.value)) {
                    reused = plainRecord;
                }
            }
        } else if (record instanceof KeyedStateRecord) {
            StateFunction compute = request.compute;
            KeyedStateRecord keyedRecord = (KeyedStateRecord) record;
            // This compares by reference, so a new function instance each call forces a new
            // record.
            if (compute == keyedRecord.compute) {
                reused = keyedRecord;
            }
        }
        if (reused == null) {
            if (request.dynamic) {
                Object initial = request.value;
                MutationPolicy policy = request.policy;
                if (policy == null) {
                    // A null policy falls back to the shared default.
                    policy = ValshaariCache.defaultPolicy;
                }
                return new ValueStateRecord(new PolicyMutableState(initial, policy));
            }
            StateFunction compute = request.compute;
            return compute != null ? new KeyedStateRecord(compute) : new PlainStateRecord(request.currentValue());
        } else {
            return reused;
        }
    }

    public abstract StateRequest computeState(Object cJSONData);
}
