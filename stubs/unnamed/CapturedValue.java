package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.ObjectRef (a captured, reassignable local). */
public final class CapturedValue {
    public Object value;
}
