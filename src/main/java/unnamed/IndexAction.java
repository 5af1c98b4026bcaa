/*
 * Runs one of three index-based actions when invoked, picked by kind: 0 reports the index to an
 * IndexSink, 1 returns the item at that index from an OperationArgs' content, and any other kind
 * stores the index into an IndexState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexAction implements Function0<Object> {
    public final int kind;
    public final int index;
    public final Object target;

    /**
     * This constructor always uses kind 1, so target is an OperationArgs.
     */
    public IndexAction(OperationArgs args, int index) {
        this.kind = 1;
        this.target = args;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        int index= this.index;
        switch (kind) {
            case 0:
                ((IndexSink) target).onIndex(index);
                return unit;
            case 1:
                return ((ContentModel) ((OperationArgs) target).content).items.itemAt(index);
            default:
                IndexState state = (IndexState) target;
                // Writes only when the index differs, so repeating the same index leaves the state
                // untouched.
                if (index != state.getIndex()) {
                    state.setIndex(index);
                }
                return unit;
        }
    }

    public IndexAction(Object target, int index, int kind) {
        this.kind = kind;
        this.index = index;
        this.target = target;
    }
}
