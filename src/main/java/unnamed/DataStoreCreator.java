/*
 * A singleton state definition that builds a file-backed data store for a context and a key, and
 * reports the file location for that key. getDataStore wraps a file producer, built from the
 * context and key, in a LazyProducer and passes it to a FileStorage that uses a fixed serializer.
 * It then builds a StoreImpl on a scope made from the I/O scheduler plus a new supervisor, with
 * one init task. The store is returned wrapped twice in StoreWrapper, without suspending.
 * getLocation resolves the file through StateFiles.fileFor.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class DataStoreCreator implements StateDefinition {
    public static final DataStoreCreator INSTANCE = new DataStoreCreator();

    @Override
    public final Object getDataStore(final Context context, final String fileKey, final Continuation continuation) {
        final ThunkTask fileProducer = new ThunkTask(26, context, fileKey);
        final DispatcherHandle dispatcher = DispatcherDefaults.shared;
        final kotlinx.coroutines.CoroutineScope scope = LayoutSupport.createScope(IoScheduler.INSTANCE.plus(StyleParser.newSupervisor()));
        final FileStorage storage = new FileStorage(ValshaariCache.serializer, new LazyProducer(1, fileProducer));
        final EmptyMarker marker = new EmptyMarker(18);
        final EffectParser effect = EffectParser.DEFAULT;
        final List initTasks = DispatchUtil.listOf(new StoreInitTask(effect, null, 16));
        final StoreImpl store = new StoreImpl(storage, initTasks, marker, scope);
        final StoreWrapper inner = new StoreWrapper(store);
        return new StoreWrapper(inner);
    }

    @Override
    public final File getLocation(final Context context, final String fileKey) {
        return StateFiles.fileFor(context, fileKey);
    }
}
