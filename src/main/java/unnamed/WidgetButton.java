/*
 * Composable body of a widget button. When the composer says to run, it builds a modifier chain
 * (optional icon padding, click semantics when enabled, then a fixed 280 by 56 size) and picks the
 * background by enabled. It wraps the display fields in a cached WidgetBody lambda and passes
 * everything to WidgetRenderer.render. When the composer allows a skip, it jumps to the group end.
 */
package unnamed;

import kotlin.Unit;

public final class WidgetButton implements SuspendFunction, AutoCloseable {

    public final Modifier modifier;
    public final SuspendFunction icon;
    public final boolean enabled;
    public final WidgetColors colors;
    public final String title;
    public final StateFunction onClick;
    public final boolean compact;
    public final WidgetShape shape;
    public final WidgetTextStyle textStyle;
    public final WidgetIconStyle iconStyle;
    public final boolean selected;
    public final int width;
    public final int height;
    public final WidgetScale scale;
    public final WidgetOption option;
    public final SuspendFunction trailing;
    public final WidgetSlot slot;

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        Composer composer = (Composer) obj0;
        int flags = ((Number) obj1).intValue();
        // Only the low two bits of flags matter: skipping is allowed only when they equal 2. For
        // example flags 2 gives false and bit 0, while flags 3 gives true and bit 1.
        boolean flags2 = (flags & 3) != 2;
        int changedBit = flags & 1;
        ComposerImpl composer2 = (ComposerImpl) composer;
        if(composer2.shouldExecute(changedBit, flags2)) {
            SuspendFunction iconContent = this.icon;
            Modifier iconModifier = EmptyModifier.EMPTY;
            if(iconContent != null) {
                // Separate group keys for the icon and no-icon branches keep remembered slots
                // lined up when icon switches between null and non-null.
                composer2.startReplaceableGroup(-903490605);
                Object object_t = composer2.rememberedValue();
                // A new StateAction is made and stored only while the remembered slot still holds
                // Defaults.defaultSpec; later compositions reuse the stored instance.
                if(object_t == Defaults.defaultSpec) {
                    object_t = new StateAction(17);
                    composer2.updateRememberedValue(object_t);
                }

                Modifier iconModifier2 = ModifierUtils.interactive(iconModifier, true, ((StateFunction)object_t));
                long bodyColor = ((ThemeSnapshot)composer2.consume(ThemeLocal.CURRENT)).typography.body.color;
                long color = Colors.DEFAULT;
                // only a value of the packed 0x1 unit type replaces the default
                long color1 = 0xFF00000000L & bodyColor;
                if(color1 == 0x100000000L) {
                    color = bodyColor;
                }

                // The chosen value, body's or Colors.DEFAULT, is converted by the current density
                // and halved to give the padding.
                iconModifier = ModifierKt.padding(iconModifier2, 0.0f, ((DensityScope)composer2.consume(CompositionLocals.LocalDensity)).toPx(color) / 2.0f, 0.0f, 13);
                composer2.endReplaceableGroup(false);
            }
            else {
                composer2.startReplaceableGroup(-903106918);
                composer2.endReplaceableGroup(false);
            }

            // The caller's modifier comes first, so the icon modifier is chained after it.
            Modifier finalModifier = this.modifier.then(iconModifier);
            String hapticLabel = Strings.stringResource(composer2, 2131689556);
            if(this.enabled) {
                // Click semantics with the string resource as label are added only when enabled; a
                // disabled button gets no action.
                finalModifier = ModifierUtils.interactive(finalModifier, false, new SemanticsAction(hapticLabel, 4));
            }

            // The fixed size is chained last, after the interactive modifiers.
            finalModifier = SizeKt.size(finalModifier, 280.0f, 56.0f);
            WidgetColors colors = this.colors;
            long bgColor = this.enabled ? colors.activeColor : colors.inactiveColor;
            ColorValue backgroundColor = new ColorValue(bgColor);
            String titleText = this.title;
            WidgetScale scale = this.scale;
            WidgetBody bodyContent = new WidgetBody(titleText, this.compact, this.selected, scale, this.option, this.enabled, this.icon, this.trailing, colors, this.slot);
            // Wrapped under a fixed key so the composer can keep the lambda across recompositions.
            ComposableLambda body = ComposableCache.composableLambda(-1189274459, bodyContent, composer2);

            // onClick, shape, textStyle, iconStyle, width and height reach only this call, while
            // title, compact, selected, scale and option go both here and into the body; the final
            // 0 is the changed flags.
            WidgetRenderer.render(titleText, onClick, finalModifier,
                    compact, shape, textStyle, iconStyle,
                    selected, width, height,
                    scale, null, option, backgroundColor, body,
                    composer2, 0);
        }
        else {
            composer2.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    // The body holds no resource: closing it (DispatchFunction 28) or detaching it (the default
    // case) releases nothing.
    public final void onDetach() {
    }

    @Override
    public final void close() {
    }

    /**
     * Stores each argument as given; only invoke reads them.
     */
    public WidgetButton(Modifier modifier, SuspendFunction icon, boolean enabled, WidgetColors colors, String title, StateFunction onClick, boolean compact, WidgetShape shape, WidgetTextStyle textStyle, WidgetIconStyle iconStyle, boolean selected, int width, int height, WidgetScale scale, WidgetOption option, SuspendFunction trailing, WidgetSlot slot) {
        this.modifier = modifier;
        this.icon = icon;
        this.enabled = enabled;
        this.colors = colors;
        this.title = title;
        this.onClick = onClick;
        this.compact = compact;
        this.shape = shape;
        this.textStyle = textStyle;
        this.iconStyle = iconStyle;
        this.selected = selected;
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.option = option;
        this.trailing = trailing;
        this.slot = slot;
    }
}
