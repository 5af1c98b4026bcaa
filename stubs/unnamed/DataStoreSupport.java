// Stand-ins for the datastore internals DataStoreCreator assembles (glance's preferences state
// store): the IO dispatcher, the file storage with its lazily produced file, the store and its
// preferences wrapper. The store hands on to the served DataStoreFactory and PreferenceDataStore.
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.core.Serializer;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStore;

import java.io.File;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

final class IoScheduler {
    static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();
}

final class DispatcherHandle {
    final CoroutineDispatcher dispatcher;

    DispatcherHandle(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}

final class DispatcherDefaults {
    static final DispatcherHandle shared = new DispatcherHandle(Dispatchers.getIO());
}

final class StateFiles {
    static File fileFor(Context context, String fileKey) {
        return PreferenceDataStoreFile.preferencesDataStoreFile(context, fileKey);
    }
}

// Produces the file once, from a 0-argument function (kind 1).
final class LazyProducer implements Function0<File> {
    private final Object producer;
    private File file;

    LazyProducer(int kind, Object producer) {
        this.producer = producer;
    }

    @Override
    public synchronized File invoke() {
        if (file == null) {
            file = (File) ((Function0) producer).invoke();
        }
        return file;
    }
}

final class FileStorage {
    final Object serializer;
    final LazyProducer file;

    FileStorage(Object serializer, LazyProducer file) {
        this.serializer = serializer;
        this.file = file;
    }
}

// The store's migrations: none.
final class EffectParser {
    static final EffectParser DEFAULT = new EffectParser();
}

// Datastore's migration initializer over those migrations (kind 16); with none it has nothing to run.
final class StoreInitTask {
    StoreInitTask(EffectParser migrations, Continuation continuation, int kind) {
    }
}

final class StoreImpl implements DataStore {
    private final DataStore delegate;

    // Datastore 1.0 builds the store from serializer, corruption handler, migrations, scope and file;
    // the init tasks run no migration and the corruption marker handles nothing, so neither is passed.
    StoreImpl(FileStorage storage, List initTasks, Object corruptionMarker, kotlinx.coroutines.CoroutineScope scope) {
        this.delegate = DataStoreFactory.INSTANCE.create((Serializer) storage.serializer, null, Collections.emptyList(), scope, storage.file);
    }

    @Override
    public Flow getData() {
        return delegate.getData();
    }

    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        return delegate.updateData(transform, continuation);
    }
}

// Preferences' store wrapper, which freezes the edited preferences it hands back.
final class StoreWrapper implements DataStore {
    private final DataStore delegate;

    StoreWrapper(DataStore inner) {
        this.delegate = new PreferenceDataStore(inner);
    }

    @Override
    public Flow getData() {
        return delegate.getData();
    }

    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        return delegate.updateData(transform, continuation);
    }
}
