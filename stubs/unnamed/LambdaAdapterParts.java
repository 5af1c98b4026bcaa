package unnamed;

import android.content.Context;

/*
 * Stand-ins for the names LambdaAdapter casts to and builds; their library is unclear (an empty
 * composable of an alignment scope, and a host built from a context, a scope and a configuration).
 */

/** The receiver scope of the empty composable. */
interface AlignmentScope {
}

/** Its alignment parameter. */
interface AlignmentValue {
}

/** The configuration a host is built with. */
interface TransactionConfig {
}

/** The host the other kinds build: it holds what it was built from. */
final class ComponentHost {
    final ComponentContext coroutineContext;
    final Context context;
    final kotlinx.coroutines.CoroutineScope scope;
    final TransactionConfig config;

    ComponentHost(ComponentContext coroutineContext, Context context, kotlinx.coroutines.CoroutineScope scope, TransactionConfig config) {
        this.coroutineContext = coroutineContext;
        this.context = context;
        this.scope = scope;
        this.config = config;
    }
}
