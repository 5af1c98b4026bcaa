/*
 * Adds or removes entries in the list store held by the base class; each call runs the base
 * prepare step first, then passes the built request to the store.
 */
package unnamed;

public final class ListRequestHandler extends ListHandlerBase {
    public ListRequestHandler(ListOwner listOwner) {
        super(listOwner);
    }

    public final void addRequest(AddRequest addRequest) {
        super.prepare();
        ListStore.add((ListStore) this.instance, (RequestItem) addRequest.build());
    }

    public final void removeRequest(RemoveRequest removeRequest) {
        super.prepare();
        ListStore.remove((ListStore) this.instance, (RequestKey) removeRequest.build());
    }
}
