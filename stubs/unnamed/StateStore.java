package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for compose-runtime LazyValueHolder: the local's default, computed on first read. */
public final class StateStore implements StateRecord {
    public final Function0<?> supplier;

    public StateStore(Function0<?> supplier) {
        this.supplier = supplier;
    }
}
