package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for compose-runtime LazyValueHolder: the local's default, computed on first read. */
public final class LazyValueHolder implements LocalValueHolder {
    public final Function0<?> supplier;

    public LazyValueHolder(Function0<?> supplier) {
        this.supplier = supplier;
    }
}
