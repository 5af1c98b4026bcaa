/*
 * When invoked, fills a lazy list scope with an optional header item, then an empty-state item if
 * the list is empty, then one item per list entry. Each entry gets a key, a content type and
 * content built from the list, the list state, the view model and the content callback.
 */
package unnamed;

import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyListContent implements StateFunction {
    public final int headerCount;
    public final Function0 headerProvider;

    public final State itemsState;

    public final MutableStateHolder listState;

    public final ItemsViewModel itemFactory;

    public final StateFunction content;

    public LazyListContent(int headerCount, Function0 resultSupplier, MutableStateHolder items, MutableStateHolder list, ItemsViewModel viewModel, StateFunction content) {
        this.headerCount = headerCount;
        this.headerProvider = resultSupplier;
        this.itemsState = items;
        this.listState = list;
        this.itemFactory = viewModel;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyScope scope = (LazyScope) obj;
        int headerCount = this.headerCount;
        // A header is added only for a positive count; zero or a negative count adds none.
        if (headerCount > 0) {
            HeaderBlock header = new HeaderBlock(this.headerProvider, headerCount, 2);

            LazyScope.item(scope, new ComposableBlock(true, 1190576488, header));
        }
        State items = this.itemsState;
        if (((List) items.getValue()).isEmpty()) {
            LazyScope.item(scope, ListDefaults.emptyContent);
        }
        // The state is read again here, and the key, content-type and item lambdas all capture
        // this one list, so they index the same snapshot.
        List list = (List) items.getValue();
        DispatchFunction keyFunction = new DispatchFunction(8);
        int size = list.size();

        ItemKeyLambda keyLambda = new ItemKeyLambda(0, keyFunction, list);
        ContentTypeLambda contentTypeLambda = new ContentTypeLambda(0, list);
        ItemContentLambda itemContent = new ItemContentLambda(list, this.listState, this.itemFactory, this.content);
        scope.items(size, keyLambda, contentTypeLambda, new ComposableBlock(true, 802480018, itemContent));
        return Unit.INSTANCE;
    }
}
