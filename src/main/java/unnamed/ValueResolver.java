/*
 * Interface for resolvables that run a suspend block against a Composition with a continuation and
 * report, per continuation, whether they are supported.
 */
package unnamed;

import androidx.compose.runtime.Composition;
import kotlin.coroutines.Continuation;

public interface ValueResolver extends Resolvable {
    Object resolve(Composition composition, SuspendFunction block, BaseContinuation continuation);

    Boolean isSupported(Continuation continuation);
}
