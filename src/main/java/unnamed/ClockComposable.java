/*
 * Renders Compose content for a ComposeBlock, with kind choosing the branch. Kind 0 builds a
 * scrolling column with an open-entry count, entry cards, a next-time line, two buttons, and
 * optional message and pair sections. Kind 1 builds a centred clock with time, date and zone name,
 * plus a row of two text buttons. Any other kind passes the six stored objects to TitleBarKt.c.
 * The six Object fields hold each branch's captured values and are cast back in invoke, so callers
 * must store types that match kind. invoke's arguments are the padding or scope, the composer and
 * the change flags.
 */
package unnamed;

import android.content.Context;

import java.text.DateFormat;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClockComposable implements ComposeBlock {
    /**
     * Selects the invoke branch: 0, 1, or anything else for the title bar call.
     */
    public final int kind;
    /**
     * Field names follow kind 1. In kind 0, time holds the entry list, settings the Context,
     * zoneId the view model, content the triggered pair, callback the alarm state and labelState
     * the message state.
     */
    public final Object time;
    public final Object settings;
    public final Object zoneId;
    public final Object content;
    public final Object callback;
    public final Object labelState;

    /**
     * Fixes kind to 1. The supplier goes into content, the change handler into callback and the
     * value state into labelState, which is not the parameter order.
     */
    public ClockComposable(ZonedDateTime zonedDateTime, AlarmData alarmData, ZoneId zoneId, MutableValueState valueState, Function0 resultSupplier, ChangeHandler changeHandler) {
        kind = 1;
        this.time = zonedDateTime;
        this.settings = alarmData;
        this.zoneId = zoneId;
        this.labelState = valueState;
        this.content = resultSupplier;
        this.callback = changeHandler;
    }

    /**
     * Both drawing branches run their body only when the composer lets them execute. Otherwise
     * they call skipToGroupEnd, so the composer's group structure stays balanced either way.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = SlotDefaults.EMPTY;
        NodeFactory nodeFactory = LayoutNodes.FACTORY;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (kind) {
            case 0:
                {
                    List list = (List) time;
                    Context context = (Context) settings;
                    SablierViewModel handler = (SablierViewModel) zoneId;
                    ValuePair triggered = (ValuePair) content;
                    ReadableState alarmState = (ReadableState) callback;
                    ReadableState messageState = (MutableValueState) labelState;
                    PaddingValues padding = (PaddingValues) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int flags = (Integer) obj3;
                    // When bits 2 and 4 are both clear, the padding is compared to last time: 4
                    // records a change, 2 records no change.
                    if ((flags & 6) == 0) {
                        flags |= ((UiComposerImpl) composer).changed(padding) ? 4 : 2;
                    }
                    // run is false only when, among bits 1, 2 and 16, exactly 2 and 16 are set.
                    // For example, flags 18 gives 18 & 19 = 18, so run is false; flags 20 gives
                    // 16, so run is true.
                    boolean run = (flags & 0x13) != 18;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(flags & 1, run)) {
                        // Chain order: inset padding, then fill size, then vertical scroll with a
                        // remembered position, then a 16-unit padding applied after the scroll.
                        UiModifier columnModifier = UiKit.paddingAll(ScrollSupport.scrollVertical(
                                UiKit.paddingValues(modifier, padding).then(SizeModifiers.FILL_SIZE),
                                ScrollSupport.rememberScrollPosition(impl), true), 16.0F);
                        // Column children are spaced 12 units apart and start-aligned.
                        ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(12.0F, new ArrangementAlignment(4)), Alignments.start, impl, 6);
                        int hash = Long.hashCode(impl.getCompoundKeyHash());
                        LocalsMap locals = impl.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(impl, columnModifier);
                        // On insertion a new layout node is created from the factory; on
                        // recomposition the existing node is reused. Its policy, locals, hash and
                        // modifier are then written through setProperty. The node is closed by
                        // endGroup(true) at the end of the branch.
                        impl.startNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ListUtil.setProperty(impl, ValshaariCache.setMeasurePolicy, columnPolicy);
                        ListUtil.setProperty(impl, ValshaariCache.setLocals, locals);
                        Integer hashValue = hash;
                        ListUtil.setProperty(impl, ValshaariCache.setCompositeHash, hashValue);
                        ListUtil.syncHash(impl);
                        ListUtil.setProperty(impl, ValshaariCache.setModifier, materialized);
                        // Number of entries that are not done yet.
                        int openCount;
                        // An empty list short-circuits to zero. Otherwise each entry whose done
                        // flag is false is counted, and a count that wraps past Integer.MAX_VALUE
                        // throws. For example, entries [done, open, open] give 2.
                        if (list != null && list.isEmpty()) {
                            openCount = 0;
                        } else {
                            Iterator iterator = list.iterator();
                            openCount = 0;
                            while (iterator.hasNext()) {
                                if (!((EntryItem) iterator.next()).done && ++openCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        // A count of zero shows a fixed string resource; any other count selects a
                        // plural resource by that count.
                        TextViews.text(openCount == 0 ? ListUtil.stringResource(new Object[0], 2131689924) : ListUtil.pluralResource(2131558401, openCount), null, 0L, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, ((TypeStyles) impl.consume(TypeStyleLocals.CURRENT)).headingStyle, impl, 0, 0, 131070);
                        // Replace group around the card loop, closed at the endGroup right after
                        // it.
                        impl.startReplaceGroup(-1168596116);
                        for (EntryItem item : (List<EntryItem>) list) {
                            UiModifier cardModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                            long color;
                            // Done entries use the palette's accent colour and open ones the muted
                            // colour. Each branch opens its own keyed group, closed just below, so
                            // the two colour reads keep separate slots.
                            if (item.done) {
                                impl.startReplaceGroup(1258913106);
                                color = ((ColorPalette) impl.consume(PaletteLocals.CURRENT)).accentColor;
                            } else {
                                impl.startReplaceGroup(1258914578);
                                color = ((ColorPalette) impl.consume(PaletteLocals.CURRENT)).mutedColor;
                            }
                            impl.endGroup(false);
                            Cards.card(cardModifier, null, ComposeHelpers.cardColors(color, impl), null, ComposeHelpers.composableLambda(-618896042, new ItemContent(item, 1), impl), impl, 196614, 26);
                        }
                        impl.endGroup(false);
                        String title = ListUtil.stringResource(new Object[0], 2131689906);
                        LocalKey typography = TypeStyleLocals.CURRENT;
                        TextStyleSpec headingStyle = ((TypeStyles) impl.consume(typography)).headingStyle;
                        // Section heading with 8 units of top padding only.
                        TextViews.text(title, UiKit.paddingSides(modifier, 0.0F, 8.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle,
                                impl, 48, 0, 131068);
                        // A nextTime of zero shows a fixed string. Otherwise a prefix string is
                        // joined with nextTime, read as epoch milliseconds and formatted with
                        // DateFormat.SHORT (3) for both date and time.
                        TextViews.text(((AlarmData) alarmState.getValue()).nextTime == 0L ? ListUtil.stringResource(new Object[0], 2131689941)
                                : TextUtil.concat(ListUtil.stringResource(new Object[0], 2131689733),
                                DateFormat.getDateTimeInstance(3, 3).format(new Date(((AlarmData) alarmState.getValue()).nextTime))), null,
                                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeStyles) impl.consume(typography)).bodyStyle, impl, 0, 0, 131070);
                        // The button action is rebuilt only when the Context instance changed or
                        // the slot still holds the empty marker. Otherwise the remembered instance
                        // is reused across recompositions.
                        boolean contextChanged = impl.changedInstance(context);
                        Object rememberedAction = impl.rememberedValue();
                        if (contextChanged || rememberedAction == empty) {
                            rememberedAction = new ContextAction(context, 6);
                            impl.updateRememberedValue(rememberedAction);
                        }
                        UiKit.filledButton((Function0) rememberedAction, SizeModifiers.fillWidth(modifier, 1.0F), false, null, null, null, null, null, SharedLambdas.firstButtonLabel, impl, 805306416, 508);
                        boolean handlerChanged = impl.changedInstance(handler);
                        Object rememberedHandlerAction = impl.rememberedValue();
                        // Same remember pattern, keyed on the view model instance alone; the new
                        // action captures both the view model and the message state.
                        if (handlerChanged || rememberedHandlerAction == empty) {
                            rememberedHandlerAction = new PairAction(29, handler, messageState);
                            impl.updateRememberedValue(rememberedHandlerAction);
                        }
                        UiKit.outlinedButton((Function0) rememberedHandlerAction, SizeModifiers.fillWidth(modifier, 1.0F), false, null, null, null, null, SharedLambdas.secondButtonLabel, impl, 805306416, 508);
                        String message = (String) messageState.getValue();
                        // Both outcomes open a group with their own key and share the endGroup
                        // below, so showing or hiding the message keeps the slot layout
                        // consistent.
                        if (message == null) {
                            impl.startReplaceGroup(-1864991897);
                        } else {
                            impl.startReplaceGroup(-1864991896);
                            TextStyleSpec bodyStyle = ((TypeStyles) impl.consume(typography)).bodyStyle;
                            // A non-null message is drawn in the palette's primary colour.
                            TextViews.text(message, null, ((ColorPalette) impl.consume(PaletteLocals.CURRENT)).primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                                    impl, 0, 0, 131066);
                        }
                        impl.endGroup(false);
                        // Without a pair the group stays empty. With one, a heading and a card
                        // showing its first and second strings are added.
                        if (triggered == null) {
                            impl.startReplaceGroup(-1864858845);
                        } else {
                            impl.startReplaceGroup(-1864858844);
                            String first = (String) triggered.first;
                            String second = (String) triggered.second;
                            String heading = ListUtil.stringResource(new Object[0], 2131689847);
                            TextStyleSpec triggeredStyle = ((TypeStyles) impl.consume(typography)).headingStyle;
                            TextViews.text(heading, UiKit.paddingSides(modifier, 0.0F, 8.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    triggeredStyle, impl, 48, 0, 131068);
                            Cards.card(SizeModifiers.fillWidth(modifier, 1.0F), null, null, null, ComposeHelpers.composableLambda(1623103811, new PairContent(2, first, second), impl), impl,
                                    196614, 30);
                        }
                        impl.endGroup(false);
                        TextViews.text(ListUtil.stringResource(new Object[0], 2131689683), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TypeStyles) impl.consume(typography)).bodyStyle, impl, 0, 0, 131070);
                        // Closes the column node started above.
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ZonedDateTime dateTime = (ZonedDateTime) time;
                    AlarmData data = (AlarmData) settings;
                    ZoneId zone = (ZoneId) zoneId;
                    MutableValueState secondsHidden = (MutableValueState) labelState;
                    Function0 onClick = (Function0) content;
                    ChangeHandler handler = (ChangeHandler) callback;
                    ContentScope scope = (ContentScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int flags = (Integer) obj3;
                    // run is false only when bit 16 is set and bit 1 is clear, i.e. flags & 17
                    // equals 16.
                    boolean run = (flags & 0x11) != 16;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(flags & 1, run)) {
                        // Full width with 8 units of vertical padding; children are centred
                        // horizontally.
                        UiModifier columnModifier = UiKit.paddingSymmetric(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 8.0F, 1);
                        HorizontalBias center = Alignments.centerHorizontally;
                        ColumnPolicy columnPolicy = Columns.measurePolicy(SharedLambdas.centerArrangement, center, impl, 48);
                        int hash = Long.hashCode(impl.getCompoundKeyHash());
                        LocalsMap locals = impl.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(impl, columnModifier);
                        impl.startNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeSetter setPolicy = ValshaariCache.setMeasurePolicy;
                        ListUtil.setProperty(impl, setPolicy, columnPolicy);
                        NodeSetter setLocals = ValshaariCache.setLocals;
                        ListUtil.setProperty(impl, setLocals, locals);
                        Integer hashValue = hash;
                        NodeSetter setHash = ValshaariCache.setCompositeHash;
                        ListUtil.setProperty(impl, setHash, hashValue);
                        ListUtil.syncHash(impl);
                        NodeSetter setModifier = ValshaariCache.setModifier;
                        ListUtil.setProperty(impl, setModifier, materialized);
                        // Seconds appear only when the settings enable them and secondsHidden is
                        // false. For example, a time of 09:05:07 shows as "09:05:07", otherwise as
                        // "09:05".
                        String clockText = dateTime.format(DateTimeFormatter.ofPattern(data.showSeconds
                                && !((Boolean) secondsHidden.getValue()).booleanValue() ? "HH:mm:ss" : "HH:mm"));
                        TextViews.text(clockText, null, 0L, Units.sp(64), FontWeights.strong, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0,
                                262062);
                        Locale locale = Locale.getDefault();
                        // Day name, day, month name and year are formatted in the default locale,
                        // so names can start in lower case.
                        String dateText = dateTime.format(DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", locale));
                        // Capitalize the first letter of the date.
                        if (dateText.length() > 0) {
                            String firstLetter = String.valueOf(dateText.charAt(0));
                            // Locale.ROOT makes the upper-casing independent of the default
                            // locale; only the first char changes.
                            String upperFirst = firstLetter.toUpperCase(Locale.ROOT);
                            dateText = upperFirst + dateText.substring(1);
                        }
                        String zoneText = zone.getId();
                        // Keeps the text after the last '/' and turns underscores into spaces, so
                        // "America/New_York" becomes "New York". An ID with no slash, such as
                        // "UTC", is used whole.
                        int lastSlash = zoneText.lastIndexOf('/', zoneText.length() - 1);
                        String cityName = (lastSlash != -1 ? zoneText.substring(lastSlash + 1, zoneText.length()) : zoneText)
                                .replace('_', ' ');
                        // Date and city are joined by a separator and drawn in the label style.
                        TextViews.text(new StringBuilder(dateText).append(" \u00b7 ").append(cityName).toString(), null, 0L, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, ((TypeStyles) impl.consume(TypeStyleLocals.CURRENT)).labelStyle, impl, 0, 0, 131070);
                        UiModifier rowModifier = UiKit.paddingSides(modifier, 0.0F, 8.0F, 0.0F, 13);
                        // Button row spaced 8 units apart, vertically centred, with 8 units of top
                        // padding.
                        RowPolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(8.0F, new ArrangementAlignment(4)), Alignments.centerVertically, impl, 6);
                        int rowHash = Long.hashCode(impl.getCompoundKeyHash());
                        LocalsMap rowLocals = impl.currentLocals();
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier);
                        impl.startNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ListUtil.setProperty(impl, setPolicy, rowPolicy);
                        ListUtil.setProperty(impl, setLocals, rowLocals);
                        NodeHashes.applyHash(rowHash, impl, setHash, impl);
                        ListUtil.setProperty(impl, setModifier, rowMaterialized);
                        UiKit.textButton(onClick, null, false, null, null, null, null, DispatchUtil.defaultButtonLabel, impl, 805306368, 510);
                        // The toggle action is created once, when the slot is empty, and never
                        // rebuilt, because no inputs are compared. It captures secondsHidden and
                        // the change handler, and its label reads secondsHidden.
                        Object rememberedToggle = impl.rememberedValue();
                        if (rememberedToggle == empty) {
                            rememberedToggle = new PairAction(12, secondsHidden, handler);
                            impl.updateRememberedValue(rememberedToggle);
                        }
                        UiKit.textButton((Function0) rememberedToggle, null, false, null, null, null, null, ComposeHelpers.composableLambda(-1955011977, new StateContent(secondsHidden, 0), impl), impl,
                                805306374, 510);
                        // The first endGroup closes the row node, the second the column node.
                        impl.endGroup(true);
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // Casts the fields to the title bar's parameters, with obj as the row scope.
                return TitleBarKt.c((ComposeBlock) time, (ColorValue) settings, (ImageValue) zoneId, (ColorValue) content, (StyleValue) callback, (String) labelState, (RowContentScope) obj, (UiComposer) obj2,
                        (Integer) obj3);
        }
    }

    /**
     * General constructor: fields are stored in parameter order, and kind chooses how invoke casts
     * them back.
     */
    public ClockComposable(Object time, Object settings, Object zoneId, Object content, Object callback, Object labelState, int kind) {
        this.kind = kind;
        this.time = time;
        this.settings = settings;
        this.zoneId = zoneId;
        this.content = content;
        this.callback = callback;
        this.labelState = labelState;
    }
}
