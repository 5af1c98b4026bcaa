// Stand-ins for androidx.lifecycle.viewmodel internals used by CloseableRegistry (ViewModelImpl):
// its SynchronizedObject lock and the close-with-rethrow helper.
package unnamed;

final class SyncLock {
    SyncLock(int kind) {
    }
}

final class Closeables {
    static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
