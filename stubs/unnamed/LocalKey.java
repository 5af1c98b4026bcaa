package unnamed;

import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;

/* Stands in for a Compose CompositionLocal whose value the Java code reads under its own type. */
public class LocalKey extends MappedLocal {
    public LocalKey(CompositionLocal<?> local, Function1<Object, Object> map) {
        super(local, map);
    }
}
