/*
 * With kind 0 it composes a scrolling schedule editor: a time picker header, a name field, a
 * summary of the selected days, one filter chip per day, three preset buttons, a clickable value
 * row, minute and second option rows, and two switches. Each of these reads and writes the stored
 * states. With kind 1 it only casts its ten stored references back and passes them to
 * ComposerUpdates.navHost. In the kind 0 branch, every layout node is opened with b0 and closed
 * with p(true), nested in the order the form is drawn.
 */
package unnamed;

import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import java.time.DayOfWeek;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class with two behaviours chosen by kind: 0 builds the weekday form, 1 forwards its stored
 * values to ComposerUpdates.navHost. The Object fields are shared slots whose runtime types depend on which
 * constructor ran.
 */
public final class WeekdayPickerContent implements Function2<Object, Object, Object> {
   /**
    * The state-holder constructor sets 0 and the navigation constructor sets 1. invoke treats any
    * value other than 0 as the navigation case.
    */
   public final int kind;
   /**
    * In kind 1 these slots hold the navigation arguments instead. onValueClick holds the host,
    * navigator the modifier and nameState the options. valueState, enabledState, soundState,
    * daysMaskState and daysList hold the five handlers, and minuteState and secondState the two
    * content lambdas.
    */
   public final Object onValueClick;
   public final Object navigator;
   public final Object nameState;
   public final Object daysMaskState;
   public final Object daysList;
   public final Object valueState;
   public final Object minuteState;
   public final Object secondState;
   public final Object enabledState;
   public final Object soundState;

   /**
    * Stores the form's click callback, the time picker state, and the name, day mask, value,
    * minute, second, enabled and sound states, along with the list of day labels.
    */
   public WeekdayPickerContent(Function0 onValueClick, TimePickerState navigator, MutableState nameState, MutableIntStateHolder daysMaskState, List daysList, MutableState valueState, MutableIntStateHolder minuteState, MutableIntStateHolder secondState, MutableState enabledState, MutableState soundState) {
      this.kind = 0;
      this.onValueClick = onValueClick;
      this.navigator = navigator;
      this.nameState = nameState;
      this.daysMaskState = daysMaskState;
      this.daysList = daysList;
      this.valueState = valueState;
      this.minuteState = minuteState;
      this.secondState = secondState;
      this.enabledState = enabledState;
      this.soundState = soundState;
   }

   /**
    * changed arrives boxed as an Integer. For kind 0 the composer must be a DelegatingComposer.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            // The four node setters are read once and reused for every layout node this branch
            // opens.
            LayoutNodeSetter setModifier = ComposeUiNodeSetters.setModifier;
            LayoutNodeSetter setCompositeKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
            LayoutNodeSetter setCompositionLocals = ComposeUiNodeSetters.setResolvedCompositionLocals;
            LayoutNodeSetter setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
            Function0 onValueClick = (Function0) this.onValueClick;
            TimePickerState navigator = (TimePickerState) this.navigator;
            MutableState nameState = (MutableState) this.nameState;
            MutableIntStateHolder daysMaskState = (MutableIntStateHolder) this.daysMaskState;
            List daysList = (List) this.daysList;
            State valueState = (MutableState) this.valueState;
            MutableIntStateHolder minuteState = (MutableIntStateHolder) this.minuteState;
            MutableIntStateHolder secondState = (MutableIntStateHolder) this.secondState;
            MutableState enabledState = (MutableState) this.enabledState;
            MutableState soundState = (MutableState) this.soundState;
            ComposerParam composerValue = (ComposerParam) composer;
            int flags = (Integer) changed;
            // Top alignment is used for rows and start alignment for columns throughout, except
            // the value row, which centers vertically.
            Alignment.Vertical rowAlignment = AlignmentConstants.top;
            Alignment.Horizontal columnAlignment = AlignmentConstants.start;
            // For example, flags 2 gives N(0, false), flags 3 gives N(1, true) and flags 0 gives
            // N(0, true). When N returns false the whole form is skipped and Q is called instead.
            boolean parentChanged = (flags & 3) != 2;
            DelegatingComposer composerImpl = (DelegatingComposer) composerValue;
            if (composerImpl.N(flags & 1, parentChanged)) {
               // The remembered scroll state drives a vertical scroll on the outer column; the
               // true argument is passed as given.
               ScrollStateRef scrollState = EditorScrollAndTexts.rememberScrollState(composerImpl);
               EmptyModifierChain emptyModifier = EmptyModifierChain.instance;
               ModifierChain scrollModifier = EditorScrollAndTexts.verticalScroll(emptyModifier, scrollState, true);
               // Outer column: children spaced 8 apart and aligned to the start.
               ColumnLayoutPolicy columnPolicy = ColumnAndTypographyAccess.columnMeasurePolicy(new SpacedByArrangement(8.0F, new AlignmentAndChecks(4)), columnAlignment, composerImpl, 6);
               // each layout node below is started the same way: policy, locals, key hash, modifier
               int columnKeyHash = Long.hashCode(composerImpl.T);
               CompositionLocalMapRef columnLocals = composerImpl.l();
               // The key hash, locals and materialized modifier are all taken before b0 opens the
               // node they are written to.
               ModifierChain columnModifier = MaterializedModifiers.materializeModifier(composerImpl, scrollModifier);
               composerImpl.b0();
               boolean inserting = composerImpl.S;
               Function0 nodeFactory = LayoutNodeConstructor.CONSTRUCTOR;
               // When S is true, k builds a new node from nodeFactory; otherwise l0 is called.
               // Each node below makes the same choice.
               if (inserting) {
                  composerImpl.k(nodeFactory);
               } else {
                  composerImpl.l0();
               }
               // The four setters follow k or l0 and write to the node just opened.
               ComposerUpdates.set(composerImpl, setMeasurePolicy, columnPolicy);
               ComposerUpdates.set(composerImpl, setCompositionLocals, columnLocals);
               StringConcatHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
               ComposerUpdates.set(composerImpl, setModifier, columnModifier);

               // Header row: fills the width, centers its content horizontally and holds only the
               // time picker.
               ModifierChain headerWidth = FillSizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
               MeasurePolicy headerPolicy = RowInternalsAccess.rowMeasurePolicy(LayoutArrangements.center, rowAlignment, composerImpl, 6);
               int headerKeyHash = Long.hashCode(composerImpl.T);
               CompositionLocalMapRef headerLocals = composerImpl.l();
               ModifierChain headerModifier = MaterializedModifiers.materializeModifier(composerImpl, headerWidth);
               composerImpl.b0();
               if (composerImpl.S) {
                  composerImpl.k(nodeFactory);
               } else {
                  composerImpl.l0();
               }
               ComposerUpdates.set(composerImpl, setMeasurePolicy, headerPolicy);
               ComposerUpdates.set(composerImpl, setCompositionLocals, headerLocals);
               StringConcatHelpers.setCompositeKeyHash(headerKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
               ComposerUpdates.set(composerImpl, setModifier, headerModifier);
               // The time picker is driven by navigator, the TimePickerState; the remaining
               // arguments are nulls and zeros.
               TimePickerComposable.timePicker(navigator, null, null, 0, composerImpl, 0);
               // Closes the header row. The outer column stays open until the final p(true).
               composerImpl.p(true);

               // The current name comes from nameState, and StateValueSetter(nameState, 0) below
               // writes edits back to it.
               String name = (String) nameState.getValue();
               ModifierChain nameWidth = FillSizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
               // The handler is built only when K yields the ComposerEmpty.empty marker, and it is then handed to
               // i0. Any other result from K is reused as is. The same pattern recurs for every
               // handler and formatter below.
               Object onNameChange = composerImpl.K();
               RuntimeSentinel empty = ComposerEmpty.empty;
               if (onNameChange == empty) {
                  onNameChange = new StateValueSetter(nameState, 0);
                  composerImpl.i0(onNameChange);
               }
               // Full-width outlined field showing the name, labelled with nameFieldLabel.
               OutlinedTextFields.outlinedTextField(name, (Function1) onNameChange, nameWidth, false, null, EditorScrollAndTexts.nameFieldLabel, null, false, null, null, null, true, 0, 0, null,
                     null, composerImpl, 1573296, 12582912, 8257464);
               // Summary line: formatWeekdays turns the current day mask into text, styled with
               // the m style of the local typography.
               MaterialText.text(MaterializedModifiers.formatWeekdays(daysMaskState.g()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                     ((TypographyStyles) composerImpl.j(MappedTypographyLocal.localTypography)).m, composerImpl, 0, 0, 131070);

               ModifierChain daysWidth = FillSizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
               // Day row: chips spaced 2 apart, each weighted 1 so they share the width equally.
               MeasurePolicy daysPolicy = RowInternalsAccess.rowMeasurePolicy(new SpacedByArrangement(2.0F, new AlignmentAndChecks(4)), rowAlignment, composerImpl, 6);
               int daysKeyHash = Long.hashCode(composerImpl.T);
               CompositionLocalMapRef daysLocals = composerImpl.l();
               ModifierChain daysModifier = MaterializedModifiers.materializeModifier(composerImpl, daysWidth);
               composerImpl.b0();
               if (composerImpl.S) {
                  composerImpl.k(nodeFactory);
               } else {
                  composerImpl.l0();
               }
               ComposerUpdates.set(composerImpl, setMeasurePolicy, daysPolicy);
               ComposerUpdates.set(composerImpl, setCompositionLocals, daysLocals);
               StringConcatHelpers.setCompositeKeyHash(daysKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
               ComposerUpdates.set(composerImpl, setModifier, daysModifier);
               // Opens a group keyed -425809018 around the chip loop; p(false) after the loop
               // closes it.
               composerImpl.X(-425809018);
               // index is the position of day within WeekdayOrder.days. It goes with daysList to DayChipLabel for that
               // day's chip.
               Iterator days = WeekdayOrder.days.iterator();
               int index = 0;
               while (days.hasNext()) {
                  Object next = days.next();
                  int nextIndex = index + 1;
                  // index turns negative only after more than Integer.MAX_VALUE items. Then CollectionIntrinsics.throwIndexOverflow
                  // runs and the throw is reached.
                  if (index < 0) {
                     CollectionIntrinsics.throwIndexOverflow();
                     throw null;
                  }
                  DayOfWeek day = (DayOfWeek) next;
                  // For example, mask 65 has bits 0 and 6 set. Monday (value 1) tests bit 0 and
                  // Sunday (value 7) tests bit 6, so only those two chips are selected.
                  int mask = daysMaskState.g();
                  // one bit per day, Monday being the lowest
                  boolean selected = (mask & 1 << day.getValue() - 1) != 0;
                  // A true result from d for the ordinal also forces a new WeekdayChipToggle, since WeekdayChipToggle is built
                  // with day. Keeping the old one would keep the earlier day.
                  boolean dayChanged = composerImpl.d(day.ordinal());
                  Object onSelectedChange = composerImpl.K();
                  if (dayChanged || onSelectedChange == empty) {
                     // The chip's click handler receives this day and daysMaskState.
                     onSelectedChange = new WeekdayChipToggle(1, day, daysMaskState);
                     composerImpl.i0(onSelectedChange);
                  }
                  // The chip label is a remembered composable lambda keyed -214669603 that renders
                  // DayChipLabel from daysList and index.
                  FilterChipComposable.filterChip(selected, (Function0) onSelectedChange, ComposableLambdaHelpers.rememberComposableLambda(-214669603, new DayChipLabel(daysList, index, 0), composerImpl), new RowWeightModifier(1.0F, true), false,
                        null, null, null, null, composerImpl, 384, 4080);
                  index = nextIndex;
               }
               // p(false) ends the loop group opened by X, and the following p(true) closes the
               // day row.
               composerImpl.p(false);
               composerImpl.p(true);

               // Preset row: three text buttons spaced 8 apart, with only the empty modifier, so
               // the row is not stretched to full width.
               MeasurePolicy presetsPolicy = RowInternalsAccess.rowMeasurePolicy(new SpacedByArrangement(8.0F, new AlignmentAndChecks(4)), rowAlignment, composerImpl, 6);
               int presetsKeyHash = Long.hashCode(composerImpl.T);
               CompositionLocalMapRef presetsLocals = composerImpl.l();
               ModifierChain presetsModifier = MaterializedModifiers.materializeModifier(composerImpl, emptyModifier);
               composerImpl.b0();
               if (composerImpl.S) {
                  composerImpl.k(nodeFactory);
               } else {
                  composerImpl.l0();
               }
               ComposerUpdates.set(composerImpl, setMeasurePolicy, presetsPolicy);
               ComposerUpdates.set(composerImpl, setCompositionLocals, presetsLocals);
               StringConcatHelpers.setCompositeKeyHash(presetsKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
               ComposerUpdates.set(composerImpl, setModifier, presetsModifier);
               // The three presets differ only in the second DayPresetClick argument (0, 1, 2) and in EditorScrollAndTexts.weekdaysPresetText,
               // EditorScrollAndTexts.weekendPresetText and EditorScrollAndTexts.everyDayPresetText. All three act on daysMaskState.
               Object onFirstPreset = composerImpl.K();
               if (onFirstPreset == empty) {
                  onFirstPreset = new DayPresetClick(daysMaskState, 0);
                  composerImpl.i0(onFirstPreset);
               }
               // Each preset button shows its text constant and runs its cached DayPresetClick
               // when pressed.
               PaddingAndButtons.textButton((Function0) onFirstPreset, null, false, null, null, null, EditorScrollAndTexts.weekdaysPresetText, composerImpl, 805306374, 510);
               Object onSecondPreset = composerImpl.K();
               if (onSecondPreset == empty) {
                  onSecondPreset = new DayPresetClick(daysMaskState, 1);
                  composerImpl.i0(onSecondPreset);
               }
               PaddingAndButtons.textButton((Function0) onSecondPreset, null, false, null, null, null, EditorScrollAndTexts.weekendPresetText, composerImpl, 805306374, 510);
               Object onThirdPreset = composerImpl.K();
               if (onThirdPreset == empty) {
                  onThirdPreset = new DayPresetClick(daysMaskState, 2);
                  composerImpl.i0(onThirdPreset);
               }
               PaddingAndButtons.textButton((Function0) onThirdPreset, null, false, null, null, null, EditorScrollAndTexts.everyDayPresetText, composerImpl, 805306374, 510);
               composerImpl.p(true);

               // Value row: full width, clickable, padded vertically and with content centered
               // vertically.
               ModifierChain valueWidth = FillSizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
               // onValueClick can change between passes. A change reported by f therefore rebuilds
               // SoundRowClick, instead of reusing one built with an older onValueClick.
               boolean clickChanged = composerImpl.f(onValueClick);
               Object onRowClick = composerImpl.K();
               if (clickChanged || onRowClick == empty) {
                  onRowClick = new SoundRowClick(0, onValueClick);
                  composerImpl.i0(onRowClick);
               }
               // Symmetric padding is chained after clickable, 0 horizontal and 8 vertical.
               // clickable's false and 15 are passed as given.
               ModifierChain valueRow = PaddingAndButtons.paddingSymmetric(LayoutArrangements.clickable(valueWidth, false, null, (Function0) onRowClick, 15), 0.0F, 8.0F, 1);
               Alignment.Vertical centerAlignment = AlignmentConstants.centerVertically;
               MeasurePolicy valuePolicy = RowInternalsAccess.rowMeasurePolicy(LayoutArrangements.start, centerAlignment, composerImpl, 48);
               int valueKeyHash = Long.hashCode(composerImpl.T);
               CompositionLocalMapRef valueLocals = composerImpl.l();
               ModifierChain valueModifier = MaterializedModifiers.materializeModifier(composerImpl, valueRow);
               composerImpl.b0();
               if (composerImpl.S) {
                  composerImpl.k(nodeFactory);
               } else {
                  composerImpl.l0();
               }
               ComposerUpdates.set(composerImpl, setMeasurePolicy, valuePolicy);
               ComposerUpdates.set(composerImpl, setCompositionLocals, valueLocals);
               StringConcatHelpers.setCompositeKeyHash(valueKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
               ComposerUpdates.set(composerImpl, setModifier, valueModifier);

               // Weight 1 makes the label column take the row's remaining width.
               RowWeightModifier weight = new RowWeightModifier(1.0F, true);
               ColumnLayoutPolicy labelPolicy = ColumnAndTypographyAccess.columnMeasurePolicy(LayoutArrangements.top, columnAlignment, composerImpl, 0);
               int labelKeyHash = Long.hashCode(composerImpl.T);
               CompositionLocalMapRef labelLocals = composerImpl.l();
               ModifierChain labelModifier = MaterializedModifiers.materializeModifier(composerImpl, weight);
               composerImpl.b0();
               if (composerImpl.S) {
                  composerImpl.k(nodeFactory);
               } else {
                  composerImpl.l0();
               }
               ComposerUpdates.set(composerImpl, setMeasurePolicy, labelPolicy);
               ComposerUpdates.set(composerImpl, setCompositionLocals, labelLocals);
               StringConcatHelpers.setCompositeKeyHash(labelKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
               ComposerUpdates.set(composerImpl, setModifier, labelModifier);
               // A fixed title from a string resource sits above the current value.
               MaterialText.text(ComposerUpdates.stringResource(new Object[0], 2131689888), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                     null, composerImpl, 0, 0, 262142);
               String value = (String) valueState.getValue();
               // A null value shows a fallback string resource instead, in the l typography style.
               MaterialText.text(value == null ? ComposerUpdates.stringResource(new Object[0], 2131689889) : value, null, 0L, 0L, null, null, 0L,
                     null, 0L, 0, false, 0, 0, ((TypographyStyles) composerImpl.j(MappedTypographyLocal.localTypography)).l, composerImpl, 0, 0, 131070);
               // The first p(true) closes the label column and the second closes the value row.
               composerImpl.p(true);
               composerImpl.p(true);

               String minuteLabel = ComposerUpdates.stringResource(new Object[0], 2131689853);
               int minutes = minuteState.g();
               // Minute choices range from 0 to 30. minuteState supplies the current choice, and
               // OptionValueChange(minuteState, 1) receives new picks.
               List minuteOptions = CollectionIntrinsics.listOf(new Integer[]{0, 5, 10, 15, 20, 30});
               Object minuteFormatter = composerImpl.K();
               if (minuteFormatter == empty) {
                  // The minute row uses OptionLabelFormat(6) and the second row uses
                  // OptionLabelFormat(7); each is cached in its own slot.
                  minuteFormatter = new OptionLabelFormat(6);
                  composerImpl.i0(minuteFormatter);
               }
               Function1 formatMinute = (Function1) minuteFormatter;
               Object onMinuteChange = composerImpl.K();
               if (onMinuteChange == empty) {
                  onMinuteChange = new OptionValueChange(minuteState, 1);
                  composerImpl.i0(onMinuteChange);
               }
               ComposableLambdaHelpers.optionRow(minuteLabel, minutes, minuteOptions, formatMinute, (Function1) onMinuteChange, composerImpl, 28032);

               String secondLabel = ComposerUpdates.stringResource(new Object[0], 2131689805);
               int seconds = secondState.g();
               // Second choices go up to 120, with the current value taken from secondState and
               // picks sent to OptionValueChange(secondState, 0).
               List secondOptions = CollectionIntrinsics.listOf(new Integer[]{0, 15, 30, 60, 120});
               Object secondFormatter = composerImpl.K();
               if (secondFormatter == empty) {
                  secondFormatter = new OptionLabelFormat(7);
                  composerImpl.i0(secondFormatter);
               }
               Function1 formatSecond = (Function1) secondFormatter;
               Object onSecondChange = composerImpl.K();
               if (onSecondChange == empty) {
                  onSecondChange = new OptionValueChange(secondState, 0);
                  composerImpl.i0(onSecondChange);
               }
               ComposableLambdaHelpers.optionRow(secondLabel, seconds, secondOptions, formatSecond, (Function1) onSecondChange, composerImpl, 28032);

               // Two switch rows follow, toggling enabledState and soundState through
               // StateValueSetter variants 1 and 2.
               String enabledLabel = ComposerUpdates.stringResource(new Object[0], 2131689932);
               boolean enabled = (Boolean) enabledState.getValue();
               Object onEnabledChange = composerImpl.K();
               if (onEnabledChange == empty) {
                  onEnabledChange = new StateValueSetter(enabledState, 1);
                  composerImpl.i0(onEnabledChange);
               }
               ComposableLambdaHelpers.switchRow(enabledLabel, enabled, (Function1) onEnabledChange, composerImpl, 384);

               String soundLabel = ComposerUpdates.stringResource(new Object[0], 2131689725);
               boolean sound = (Boolean) soundState.getValue();
               Object onSoundChange = composerImpl.K();
               if (onSoundChange == empty) {
                  onSoundChange = new StateValueSetter(soundState, 2);
                  composerImpl.i0(onSoundChange);
               }
               ComposableLambdaHelpers.switchRow(soundLabel, sound, (Function1) onSoundChange, composerImpl, 384);
               // Closes the outer column opened at the start of this branch.
               composerImpl.p(true);
            } else {
               // When N reports nothing to do, Q is called and nothing is emitted in this pass.
               composerImpl.Q();
            }
            return unit;
         }
         // Reached for kind 1, or for any kind other than 0.
         default: {
            // The slot mapping matches the second constructor. Fields are cast back in navHost's
            // argument order, which differs from their declaration order.
            NavHostState host = (NavHostState) this.onValueClick;
            ModifierChain modifier = (ModifierChain) this.navigator;
            UiAlignment options = (UiAlignment) this.nameState;
            Function1 firstHandler = (Function1) this.valueState;
            Function1 secondHandler = (Function1) this.enabledState;
            Function1 thirdHandler = (Function1) this.soundState;
            Function1 fourthHandler = (Function1) this.daysMaskState;
            Function2 firstContent = (Function2) this.minuteState;
            Function2 secondContent = (Function2) this.secondState;
            Function1 fifthHandler = (Function1) this.daysList;
            ComposerParam composerValue = (ComposerParam) composer;
            // The changed flags passed on come from updateChangedFlags(49), a constant, and not
            // from the incoming changed.
            ComposerUpdates.navHost(host, modifier, options, firstHandler, secondHandler, thirdHandler, fourthHandler, firstContent, secondContent, fifthHandler, composerValue, ChangedFlags.updateChangedFlags(49));
            return unit;
         }
      }
   }

   /**
    * Sets kind to 1 and spreads the arguments over the shared slots, using the mapping that the
    * default branch of invoke reads back.
    */
   public WeekdayPickerContent(NavHostState host, ModifierChain modifier, UiAlignment options, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, kotlin.jvm.functions.Function2 firstContent, kotlin.jvm.functions.Function2 secondContent, Function1 fifthHandler, int changed) {
      this.kind = 1;
      this.onValueClick = host;
      this.navigator = modifier;
      this.nameState = options;
      this.valueState = firstHandler;
      this.enabledState = secondHandler;
      this.soundState = thirdHandler;
      this.daysMaskState = fourthHandler;
      this.minuteState = firstContent;
      this.secondState = secondContent;
      this.daysList = fifthHandler;
   }
}
