/*
 * Content lambda that shows one of two screens and always returns Unit.INSTANCE. Each branch casts
 * its four arguments to a scope, an entry, a SlotComposer and an Integer. It then reuses the
 * composer's remembered callback, or rebuilds it as a ContextAction on the captured context when
 * that context changed or nothing is stored. Kind 0 passes a ScreenModel payload to
 * Strings.showScreen; other kinds pass a ScreenState payload to CoroutineRunner.show with one text
 * pair.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Composable content lambda; {@code kind} selects which screen is shown.
 */
public final class ComputeTask implements ComposeLambda {

    /** 0 = {@link ScreenModel} screen, otherwise the {@link ScreenState} screen. */
    public final int kind;

    /** Captured screen model or screen state. */
    public final Object payload;

    /**
     * hasChanged on this field decides whether the remembered callback is rebuilt.
     */
    public final ScreenContext context;

    public ComputeTask(Object payload, ScreenContext context, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    /**
     * A wrong argument type throws ClassCastException, and a null scope, entry or Integer throws
     * NullPointerException before anything is remembered.
     */
    @Override
    public Object invoke(Object d0, Object d1, Object d2, Object d3) {
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                final ScreenModel vm = (ScreenModel) payload;
                final ContentScope scope = (ContentScope) d0;
                final ContentEntry entry = (ContentEntry) d1;
                final SlotComposer c = (SlotComposer) d2;
                ((Integer) d3).getClass();
                scope.getClass();
                entry.getClass();

                final boolean changed2 = c.hasChanged(context);
                Object remembered = c.rememberedValue();
                // Recreate the action when the context changed or nothing is remembered yet
                if (changed2 || remembered == Defaults.defaultSpec) {
                    remembered = new ContextAction(context, 9);
                    c.updateRememberedValue(remembered);
                }
                Strings.showScreen(vm, (Function0) remembered, c, 8);
                return unit;
            }
            default: {
                final ScreenState state = (ScreenState) this.payload;
                final ContentScope scope = (ContentScope) d0;
                final ContentEntry entry = (ContentEntry) d1;
                final SlotComposer c0 = (SlotComposer) d2;
                ((Integer) d3).getClass();
                scope.getClass();
                entry.getClass();

                final boolean dirty = c0.hasChanged(this.context);
                Object remembered2 = c0.rememberedValue();
                if (dirty || remembered2 == Defaults.defaultSpec) {
                    remembered2 = new ContextAction(this.context, 8);
                    c0.updateRememberedValue(remembered2);
                }
                Function0 callback = (Function0) remembered2;
                // The title comes from a string resource read with no format arguments and is
                // paired with the fixed "Astronomy Engine" label.
                final String title = ListUtil.getString(new Object[0], 2131689682);
                final TextPair service = new TextPair("Astronomy Engine", title);
                CoroutineRunner.show(state, callback, DispatchUtil.listOfOne(service), c0, 0);
                return unit;
            }
        }
    }
}
