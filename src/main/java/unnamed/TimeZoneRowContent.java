/*
 * The composable body for one time-zone row. It is a Row padded by 16 and centered vertically that
 * holds a weighted Column of three text lines, followed by the formatted time and an edit button.
 * The Column shows the zone name in the title style, a "day · offset" line and a city/country
 * line. The click action is remembered and rebuilt only when the view model or the zone changes.
 * The whole row is skipped when the composer reports there is nothing to execute.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;
import kotlin.Unit;

public final class TimeZoneRowContent implements ComposeBlock {
    public final AlarmData format;
    public final CityEntry zone;
    public final String cityName;
    public final String countryName;
    public final ZonedDateTime time;
    /**
     * Day difference: 0, 1 and -1 each pick a string resource, and any other value shows the full
     * weekday name of time in the default locale.
     */
    public final long dayOffset;

    public final ObservableState is24Hour;
    /**
     * Offset in hours, which may be fractional; 0 shows a resource label instead of a number.
     */
    public final double hourOffset;
    public final SablierViewModel onEdit;

    public TimeZoneRowContent(
            final ZonedDateTime time,
            final AlarmData format,
            final SablierViewModel onEdit,
            final CityEntry zone,
            final long dayOffset,
            final double hourOffset,
            final String cityName,
            final String countryName,
            final ObservableState is24Hour
    ) {
        this.time = time;
        this.format = format;
        this.onEdit = onEdit;
        this.zone = zone;
        this.dayOffset = dayOffset;
        this.hourOffset = hourOffset;
        this.cityName = cityName;
        this.countryName = countryName;
        this.is24Hour = is24Hour;
    }

    @Override
    public final Object invoke(final Object scope, final Object composerObj, final Object flags) {
        final Composer composer = (Composer) composerObj;
        final int changed = ((Number) flags).intValue();
        // changedAny is false only when the bits under mask 0x11 equal 16, so 16 gives false and
        // 17 or 0 give true. Bit 0 goes to shouldExecute separately.
        final boolean changedAny = (changed & 0x11) != 16;
        final int firstBit = changed & 1;
        final ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(firstBit, changedAny)) {
            final Modifier rowModifier = ModifierPadding.padding(EmptyModifier.EMPTY, 16.0F);
            final VerticalAlignment centerVertically = Alignments.centerVertically;
            final RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(LayoutSupport.start, centerVertically, impl, 48);
            final int rowKeyHash = Long.hashCode(impl.getCompoundKeyHash());
            final LocalMap rowLocals = impl.currentLocals();
            final Modifier rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier);
            // Each layout node follows the same order: start a reusable node, create it when
            // inserting or reuse the existing one, then set its measure policy, locals, key hash
            // and modifier.
            impl.startReusableNode();
            final boolean inserting = impl.getInserting();
            final NodeFactory factory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            final NodeSetter setMeasurePolicy = ValshaariCache.setMeasurePolicy;
            ComposeUtil.set(impl, setMeasurePolicy, rowPolicy);
            final NodeSetter setLocals = ValshaariCache.setLocals;
            ComposeUtil.set(impl, setLocals, rowLocals);
            final Integer keyHash = rowKeyHash;
            final NodeSetter setKeyHash = ValshaariCache.setKeyHash;
            ComposeUtil.set(impl, setKeyHash, keyHash);
            ComposeUtil.commitKeyHash(impl);
            final NodeSetter setModifier = ValshaariCache.setModifier;
            ComposeUtil.set(impl, setModifier, rowMaterialized);
            final WeightModifier weight = new WeightModifier(1.0F, true);
            final ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutSupport.top, Alignments.start, impl, 0);
            final int columnKeyHash = Long.hashCode(impl.getCompoundKeyHash());
            final LocalMap columnLocals = impl.currentLocals();
            final Modifier columnMaterialized = ModifierMaterializer.materialize(impl, weight);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtil.set(impl, setMeasurePolicy, columnPolicy);
            ComposeUtil.set(impl, setLocals, columnLocals);
            StringAndKeyHashHelpers.updateCompositeKeyHash(columnKeyHash, impl, setKeyHash, impl);
            ComposeUtil.set(impl, setModifier, columnMaterialized);
            final CityEntry zone = this.zone;
            final String zoneName = zone.name;
            final LocalKey typographyKey = TypographyLocal.KEY;
            // Typography is read from its composition local each time a text needs a style.
            TextComposable.text(zoneName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) impl.consume(typographyKey)).titleStyle, impl, 0, 0, 131070);
            final long dayOffset = this.dayOffset;
            final ZonedDateTime time = this.time;
            final String dayLabel;
            if (dayOffset == 0L) {
                dayLabel = ComposeUtil.stringResource(new Object[0], 2131689693);
            } else if (dayOffset == 1L) {
                dayLabel = ComposeUtil.stringResource(new Object[0], 2131689727);
            } else if (dayOffset == -1L) {
                dayLabel = ComposeUtil.stringResource(new Object[0], 2131689753);
            } else {
                final DayOfWeek dayOfWeek = time.getDayOfWeek();
                final TextStyle style = TextStyle.FULL;
                final DateTimeFormatter formatter = TimeFormats.FORMATTER;
                final Locale locale = Locale.getDefault();
                dayLabel = dayOfWeek.getDisplayName(style, locale);
            }
            final double hourOffset = this.hourOffset;
            final String offsetLabel;
            // Example: 5.5 gives "+5 h 30" and -3.0 gives "−3 h", using the minus sign U+2212
            // rather than a hyphen.
            if (hourOffset == 0.0) {
                offsetLabel = ComposeUtil.stringResource(new Object[0], 2131689795);
            } else {
                final String sign = hourOffset > 0.0 ? "+" : "\u2212";
                final double abs = Math.abs(hourOffset);
                final DateTimeFormatter formatter = TimeFormats.FORMATTER;
                final int hours = (int) abs;
                // Minutes are truncated, not rounded, so 5.75 gives 45.
                final int minutes = (int) ((abs - hours) * 60.0);
                // Whole hours, plus zero-padded minutes when the offset is fractional.
                offsetLabel = sign.concat(minutes == 0 ? hours + " h" : hours + " h " + StringPadding.padStart(2, String.valueOf(minutes)));
            }
            // The day label and the offset label are joined with a middle dot into one body-style
            // line.
            TextComposable.text(dayLabel + " \u00b7 " + offsetLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) impl.consume(typographyKey)).bodyStyle, impl, 0,
                    0, 131070);
            // The city and the country fill a string resource that takes two arguments.
            final String location = ComposeUtil.stringResource(new Object[]{this.cityName, this.countryName}, 2131689787);
            final TextStyleSpec bodyStyle = ((Typography) impl.consume(typographyKey)).bodyStyle;
            // Only this line is given an explicit color, which is read from the local content
            // color.
            TextComposable.text(location, null, ((PackedContentColor) impl.consume(ContentColors.LOCAL)).color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, impl, 0, 0, 131066);
            // Closes the Column, so the time and the button that follow are laid out directly in
            // the Row.
            impl.end(true);
            final String pattern;
            // The pattern is "HH:mm:ss" only when format.showSeconds is true and is24Hour reads
            // false; every other case uses "HH:mm".
            if (this.format.showSeconds) {
                final DateTimeFormatter formatter = TimeFormats.FORMATTER;
                if (!(Boolean) this.is24Hour.getValue()) {
                    pattern = "HH:mm:ss";
                } else {
                    pattern = "HH:mm";
                }
            } else {
                pattern = "HH:mm";
            }
            final String formatted = time.format(DateTimeFormatter.ofPattern(pattern));
            // The time is drawn at 30 sp with the emphasis font weight.
            TextComposable.text(formatted, null, 0L, TextUnits.sp(30), FontWeights.emphasis, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0, 262062);
            final SablierViewModel onEdit = this.onEdit;
            // The non-short-circuit | makes both changed checks run on every composition.
            final boolean invalid = impl.changedInstance(onEdit) | impl.changed(zone);
            Object action = impl.rememberedValue();
            // The action is rebuilt when either input changed or when nothing has been stored yet
            // (the default marker), and is then saved back.
            if (invalid || action == Defaults.defaultSpec) {
                action = new BoundAction(2, onEdit, zone);
                impl.updateRememberedValue(action);
            }
            // The button content is a remembered composable built from the zone under a fixed key.
            LaunchKt.button(1572864, impl, (ClickHandler) action, ComposableCache.remember(1484492283, new IndexedContent(zone, 1), impl), null, null, null, false);
            // Closes the Row.
            impl.end(true);
        } else {
            // When nothing requires execution, the whole group is skipped.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
