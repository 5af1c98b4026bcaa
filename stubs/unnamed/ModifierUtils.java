// Stands in for compose-ui's Modifier.semantics(mergeDescendants, properties) under its invented name.
package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;

public final class ModifierUtils {
    public static Modifier interactive(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, StateFunction properties) {
        return ModifierKt.wrap(SemanticsModifierKt.semantics(modifier, mergeDescendants, receiver -> {
            properties.invoke(receiver);
            return kotlin.Unit.INSTANCE;
        }));
    }
}
