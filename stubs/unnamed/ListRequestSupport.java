// Stand-ins for protobuf-lite internals used by ListRequestHandler (a GeneratedMessageLite.Builder):
// the builder base with its copy-on-write step, the message with a repeated field and its static
// add/remove helpers, and the nested builders whose build() gives the item or key.
package unnamed;

import java.util.ArrayList;

class ListOwner {
}

abstract class ListHandlerBase {
    public Object instance;

    ListHandlerBase(ListOwner owner) {
        this.instance = owner;
    }

    // copyOnWrite: the message here is never shared, so there is nothing to copy.
    final void prepare() {
    }
}

final class ListStore extends ListOwner {
    final ArrayList<Object> items = new ArrayList<>();

    static void add(ListStore store, RequestItem item) {
        store.items.add(item);
    }

    static void remove(ListStore store, RequestKey key) {
        store.items.remove(key);
    }
}

final class RequestItem {
}

final class RequestKey {
}

abstract class AddRequest {
    abstract Object build();
}

abstract class RemoveRequest {
    abstract Object build();
}
