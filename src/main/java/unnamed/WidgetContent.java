/*
 * A composable callback shared by two Glance widgets. It holds a list of items and a widget state.
 * When invoked, it casts the scope to RowScope and passes the scope, items, state, composer and
 * flags to one of two widget row builders, chosen by index. Index 0 draws a button row and any
 * other index draws preset chips. The composer is first passed through ComposeBridge.real, and the
 * change flags are cast to Integer.
 */
package unnamed;

import androidx.glance.layout.RowScope;

import fr.sydetia.arcanes.widgetkit.InfoGlanceWidget;
import fr.sydetia.sablier.widget.SablierTimersWidget;

import java.util.List;

import kotlin.Unit;

public final class WidgetContent implements ComposeBlock {
    public final int index;
    public final List items;
    public final WidgetState theme;

    public WidgetContent(final List items, final WidgetState theme, final int index) {
        this.index = index;
        this.items = items;
        this.theme = theme;
    }

    @Override
    public final Object invoke(final Object scope, final Object composer, final Object changed) {
        switch (index) {
            default: {
                SablierTimersWidget.PresetChips((RowScope) scope, items, theme,
                        ComposeBridge.real(composer),
                        (Integer) changed);
                return Unit.INSTANCE;
            }
            case 0: {
                InfoGlanceWidget.ButtonRow((RowScope) scope, items, theme,
                        ComposeBridge.real(composer),
                        (Integer) changed);
                return Unit.INSTANCE;
            }
        }
    }
}
