/*
 * One ComposeLambda with two behaviours chosen by kind. Kind 0 ignores its arguments and returns
 * Unit; any other kind builds a ComponentHost from the four arguments, cast to a component
 * context, an Android Context, a coroutine scope and a transaction config.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

public final class LambdaAdapter implements ComposeLambda {
    public final int kind;

    public LambdaAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                AlignmentScope alignment = (AlignmentScope) obj;
                AlignmentValue horizontalAlignment = (AlignmentValue) obj2;
                UiComposer composer = (UiComposer) obj3;
                ((Integer) obj4).intValue();
                return Unit.INSTANCE;
            default:
                ComponentContext c = (ComponentContext) obj;
                Context context = (Context) obj2;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj3;
                TransactionConfig transactionConfig = (TransactionConfig) obj4;
                // Arguments keep their order in the ComponentHost constructor.
                return new ComponentHost(c, context, scope, transactionConfig);
        }
    }
}
