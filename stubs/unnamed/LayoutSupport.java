// Stands in for compose-foundation's Arrangement.Start / Arrangement.Top as the row and column code
// reads them, and for kotlinx-coroutines' CoroutineScope(context) factory.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class LayoutSupport {
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    public static CoroutineScope createScope(CoroutineContext context) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        return scope;
    }
}
