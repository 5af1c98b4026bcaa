package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;

/**
 * Stands in for kotlin.jvm.internal.FunctionReferenceImpl (arity, owner, name, signature, flags).
 * It extends the real CallableReference under it (receiver, owner, name, signature) rather than
 * FunctionReferenceImpl, whose raw kotlin.Function Java cannot join with a typed function
 * interface such as Function2.
 */
public abstract class TypedFunctionReference extends CallableReference {
    public final int arity;

    public TypedFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(NO_RECEIVER, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
    }

    /** Without kotlin-reflect the reference is its own reflected form. */
    @Override
    protected KCallable computeReflected() {
        return this;
    }
}
