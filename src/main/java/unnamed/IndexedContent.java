package unnamed;

import kotlin.Unit;

/** A button's content for one value; kind 1 is the world clock row's edit label. */
public final class IndexedContent implements ComposeBlock {
    public final Object value;
    public final int kind;

    public IndexedContent(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TextComposable.text(ComposeUtil.stringResource(new Object[0], fr.sydetia.sablier.R.string.action_edit), null, 0L, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
