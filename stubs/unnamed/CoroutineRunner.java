package unnamed;

import java.util.List;

/* Stands in for the credits screen composable the about content calls (CreditsScreen, the real one). */
public final class CoroutineRunner {
    public static void show(ScreenState state, ResultSupplier onBack, List<TextPair> credits, SlotComposer composer, int changed) {
        CreditsScreen.show(state, onBack, credits, composer);
    }
}
