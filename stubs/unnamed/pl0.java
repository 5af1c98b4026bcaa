package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Stands in for kotlin.jvm.internal.FunctionReferenceImpl (arity, owner, name, signature, flags). */
public abstract class pl0 extends FunctionReferenceImpl {
    public pl0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
