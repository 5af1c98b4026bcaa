package unnamed;

/** Stands in for compose-ui SemanticsPropertyReceiver. */
public interface EventSink extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
    /** A value under one of the invented keys (EventKey); they have no real key to set. */
    default void put(Object key, Object value) {
    }

    default void set(SemanticsPropertyKey key, Object value) {
        set(key.key, value);
    }

    /** onClick: a click launches the suspend block (scope, continuation) in [context]. */
    default void launch(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.onClick(this, null, () -> {
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
            return true;
        });
    }
}
