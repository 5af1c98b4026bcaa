package unnamed;

import java.time.DayOfWeek;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/**
 * One class with two behaviours chosen by kind: 0 builds the weekday form, 1 forwards its stored
 * values to to0.a. The Object fields are shared slots whose runtime types depend on which
 * constructor ran.
 */
public final class WeekdayPickerContent implements dl0 {
   public final int kind;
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
    * Sets kind 0. Every argument goes to the field of the same name and is cast back in case 0.
    */
   public WeekdayPickerContent(ok0 onValueClick, wj2 navigator, cb1 nameState, pk1 daysMaskState, List daysList, cb1 valueState, pk1 minuteState, pk1 secondState, cb1 enabledState, cb1 soundState) {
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

   @Override
   public final Object invoke(Object composer, Object changed) {
      // unit is the result for both kinds.
      Unit unit = xn2.a;
      switch (this.kind) {
         case 0: {
            lv setModifier = ww1.l;
            lv setCompositeKeyHash = ww1.o;
            lv setCompositionLocals = ww1.m;
            lv setMeasurePolicy = ww1.n;
            ok0 onValueClick = (ok0) this.onValueClick;
            vj2 navigator = (vj2) this.navigator;
            cb1 nameState = (cb1) this.nameState;
            pk1 daysMaskState = (pk1) this.daysMaskState;
            List daysList = (List) this.daysList;
            ca2 valueState = (cb1) this.valueState;
            pk1 minuteState = (pk1) this.minuteState;
            pk1 secondState = (pk1) this.secondState;
            cb1 enabledState = (cb1) this.enabledState;
            cb1 soundState = (cb1) this.soundState;
            lw composerValue = (lw) composer;
            // changed must be a non-null Integer, because unboxing a null throws
            // NullPointerException.
            int flags = (Integer) changed;
            ck rowAlignment = pn0.q;
            bk columnAlignment = pn0.s;
            // This is false only when the low two bits of flags equal 2, for example flags 6.
            // Together with bit 0 it goes to N. When N returns false the whole form is skipped and
            // Q runs instead.
            boolean parentChanged = (flags & 3) != 2;
            wl0 composerImpl = (wl0) composerValue;
            if (composerImpl.N(flags & 1, parentChanged)) {
               k12 scrollState = h30.y(composerImpl);
               f81 emptyModifier = f81.f;
               i81 scrollModifier = h30.B(emptyModifier, scrollState, true);
               pt columnPolicy = nt.a(new kg(8.0F, new td(4)), columnAlignment, composerImpl, 6);
               // each layout node below is started the same way: policy, locals, key hash, modifier
               int columnKeyHash = Long.hashCode(composerImpl.T);
               gm1 columnLocals = composerImpl.l();
               i81 columnModifier = pw1.v(composerImpl, scrollModifier);
               // Each b0 below is matched by one p(true) further down, in nested order: column,
               // header, days, presets, value row, label. Moving a p(true) changes which node
               // later content is added under.
               composerImpl.b0();
               boolean inserting = composerImpl.S;
               it0 nodeFactory = hy0.U;
               if (inserting) {
                  composerImpl.k(nodeFactory);
               } else {
                  composerImpl.l0();
               }
               to0.C(composerImpl, setMeasurePolicy, columnPolicy);
               to0.C(composerImpl, setCompositionLocals, columnLocals);
               fq1.q(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
               to0.C(composerImpl, setModifier, columnModifier);

               i81 headerWidth = u62.b(emptyModifier, 1.0F);
               hx1 headerPolicy = gx1.a(t7.f, rowAlignment, composerImpl, 6);
               int headerKeyHash = Long.hashCode(composerImpl.T);
               gm1 headerLocals = composerImpl.l();
               i81 headerModifier = pw1.v(composerImpl, headerWidth);
               composerImpl.b0();
               if (composerImpl.S) {
                  composerImpl.k(nodeFactory);
               } else {
                  composerImpl.l0();
               }
               to0.C(composerImpl, setMeasurePolicy, headerPolicy);
               to0.C(composerImpl, setCompositionLocals, headerLocals);
               fq1.q(headerKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
               to0.C(composerImpl, setModifier, headerModifier);
               tj2.j(navigator, null, null, 0, composerImpl, 0);
               composerImpl.p(true);

               String name = (String) nameState.getValue();
               i81 nameWidth = u62.b(emptyModifier, 1.0F);
               // The handler is built only when K yields the kw.a marker, and it is then handed to
               // i0. Any other result from K is reused as is. The same pattern recurs for every
               // handler and formatter below.
               Object onNameChange = composerImpl.K();
               yg empty = kw.a;
               if (onNameChange == empty) {
                  onNameChange = new i4(nameState, 0);
                  composerImpl.i0(onNameChange);
               }
               z61.a(name, (zk0) onNameChange, nameWidth, false, null, h30.g, null, false, null, null, null, true, 0, 0, null,
                     null, composerImpl, 1573296, 12582912, 8257464);
               qh2.b(pw1.n(daysMaskState.g()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                     ((in2) composerImpl.j(kn2.a)).m, composerImpl, 0, 0, 131070);

               i81 daysWidth = u62.b(emptyModifier, 1.0F);
               hx1 daysPolicy = gx1.a(new kg(2.0F, new td(4)), rowAlignment, composerImpl, 6);
               int daysKeyHash = Long.hashCode(composerImpl.T);
               gm1 daysLocals = composerImpl.l();
               i81 daysModifier = pw1.v(composerImpl, daysWidth);
               composerImpl.b0();
               if (composerImpl.S) {
                  composerImpl.k(nodeFactory);
               } else {
                  composerImpl.l0();
               }
               to0.C(composerImpl, setMeasurePolicy, daysPolicy);
               to0.C(composerImpl, setCompositionLocals, daysLocals);
               fq1.q(daysKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
               to0.C(composerImpl, setModifier, daysModifier);
               // X is paired with the p(false) right after the loop, so keep both around the loop
               // together.
               composerImpl.X(-425809018);
               // index is the position of day within j5.a. It goes with daysList to k4 for that
               // day's chip.
               Iterator days = j5.a.iterator();
               int index = 0;
               while (days.hasNext()) {
                  Object next = days.next();
                  int nextIndex = index + 1;
                  // index turns negative only after more than Integer.MAX_VALUE items. Then uu0.j0
                  // runs and the throw is reached.
                  if (index < 0) {
                     uu0.j0();
                     throw null;
                  }
                  DayOfWeek day = (DayOfWeek) next;
                  // Example: mask 5 (binary 101) selects Monday and Wednesday. Sunday, value 7,
                  // tests bit 6 (64).
                  int mask = daysMaskState.g();
                  // one bit per day, Monday being the lowest
                  boolean selected = (mask & 1 << day.getValue() - 1) != 0;
                  // A true result from d for the ordinal also forces a new c2, since c2 is built
                  // with day. Keeping the old one would keep the earlier day.
                  boolean dayChanged = composerImpl.d(day.ordinal());
                  Object onSelectedChange = composerImpl.K();
                  if (dayChanged || onSelectedChange == empty) {
                     onSelectedChange = new c2(1, day, daysMaskState);
                     composerImpl.i0(onSelectedChange);
                  }
                  fq.e(selected, (ok0) onSelectedChange, fq0.F(-214669603, new k4(daysList, index, 0), composerImpl), new xy0(1.0F, true), false,
                        null, null, null, null, composerImpl, 384, 4080);
                  index = nextIndex;
               }
               composerImpl.p(false);
               composerImpl.p(true);

               hx1 presetsPolicy = gx1.a(new kg(8.0F, new td(4)), rowAlignment, composerImpl, 6);
               int presetsKeyHash = Long.hashCode(composerImpl.T);
               gm1 presetsLocals = composerImpl.l();
               i81 presetsModifier = pw1.v(composerImpl, emptyModifier);
               composerImpl.b0();
               if (composerImpl.S) {
                  composerImpl.k(nodeFactory);
               } else {
                  composerImpl.l0();
               }
               to0.C(composerImpl, setMeasurePolicy, presetsPolicy);
               to0.C(composerImpl, setCompositionLocals, presetsLocals);
               fq1.q(presetsKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
               to0.C(composerImpl, setModifier, presetsModifier);
               // The three presets differ only in the second l4 argument (0, 1, 2) and in h30.h,
               // h30.i and h30.j. All three act on daysMaskState.
               Object onFirstPreset = composerImpl.K();
               if (onFirstPreset == empty) {
                  onFirstPreset = new l4(daysMaskState, 0);
                  composerImpl.i0(onFirstPreset);
               }
               wm2.g((ok0) onFirstPreset, null, false, null, null, null, h30.h, composerImpl, 805306374, 510);
               Object onSecondPreset = composerImpl.K();
               if (onSecondPreset == empty) {
                  onSecondPreset = new l4(daysMaskState, 1);
                  composerImpl.i0(onSecondPreset);
               }
               wm2.g((ok0) onSecondPreset, null, false, null, null, null, h30.i, composerImpl, 805306374, 510);
               Object onThirdPreset = composerImpl.K();
               if (onThirdPreset == empty) {
                  onThirdPreset = new l4(daysMaskState, 2);
                  composerImpl.i0(onThirdPreset);
               }
               wm2.g((ok0) onThirdPreset, null, false, null, null, null, h30.j, composerImpl, 805306374, 510);
               composerImpl.p(true);

               i81 valueWidth = u62.b(emptyModifier, 1.0F);
               // onValueClick can change between passes. A change reported by f therefore rebuilds
               // m4, instead of reusing one built with an older onValueClick.
               boolean clickChanged = composerImpl.f(onValueClick);
               Object onRowClick = composerImpl.K();
               if (clickChanged || onRowClick == empty) {
                  onRowClick = new m4(0, onValueClick);
                  composerImpl.i0(onRowClick);
               }
               i81 valueRow = wm2.T(t7.k(valueWidth, false, null, (ok0) onRowClick, 15), 0.0F, 8.0F, 1);
               ck centerAlignment = pn0.r;
               hx1 valuePolicy = gx1.a(t7.c, centerAlignment, composerImpl, 48);
               int valueKeyHash = Long.hashCode(composerImpl.T);
               gm1 valueLocals = composerImpl.l();
               i81 valueModifier = pw1.v(composerImpl, valueRow);
               composerImpl.b0();
               if (composerImpl.S) {
                  composerImpl.k(nodeFactory);
               } else {
                  composerImpl.l0();
               }
               to0.C(composerImpl, setMeasurePolicy, valuePolicy);
               to0.C(composerImpl, setCompositionLocals, valueLocals);
               fq1.q(valueKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
               to0.C(composerImpl, setModifier, valueModifier);

               xy0 weight = new xy0(1.0F, true);
               pt labelPolicy = nt.a(t7.e, columnAlignment, composerImpl, 0);
               int labelKeyHash = Long.hashCode(composerImpl.T);
               gm1 labelLocals = composerImpl.l();
               i81 labelModifier = pw1.v(composerImpl, weight);
               composerImpl.b0();
               if (composerImpl.S) {
                  composerImpl.k(nodeFactory);
               } else {
                  composerImpl.l0();
               }
               to0.C(composerImpl, setMeasurePolicy, labelPolicy);
               to0.C(composerImpl, setCompositionLocals, labelLocals);
               fq1.q(labelKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
               to0.C(composerImpl, setModifier, labelModifier);
               qh2.b(to0.A(new Object[0], 2131689888), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                     null, composerImpl, 0, 0, 262142);
               String value = (String) valueState.getValue();
               // A null value shows a fixed resource string instead.
               qh2.b(value == null ? to0.A(new Object[0], 2131689889) : value, null, 0L, 0L, null, null, 0L,
                     null, 0L, 0, false, 0, 0, ((in2) composerImpl.j(kn2.a)).l, composerImpl, 0, 0, 131070);
               composerImpl.p(true);
               composerImpl.p(true);

               String minuteLabel = to0.A(new Object[0], 2131689853);
               int minutes = minuteState.g();
               // Fixed ascending choices from 0 to 30. The current minuteState value is passed
               // alongside them.
               List minuteOptions = uu0.R(new Integer[]{0, 5, 10, 15, 20, 30});
               Object minuteFormatter = composerImpl.K();
               if (minuteFormatter == empty) {
                  minuteFormatter = new b1(6);
                  composerImpl.i0(minuteFormatter);
               }
               zk0 formatMinute = (zk0) minuteFormatter;
               Object onMinuteChange = composerImpl.K();
               if (onMinuteChange == empty) {
                  onMinuteChange = new j4(minuteState, 1);
                  composerImpl.i0(onMinuteChange);
               }
               fq0.f(minuteLabel, minutes, minuteOptions, formatMinute, (zk0) onMinuteChange, composerImpl, 28032);

               String secondLabel = to0.A(new Object[0], 2131689805);
               int seconds = secondState.g();
               // Fixed ascending choices from 0 to 120 for secondState.
               List secondOptions = uu0.R(new Integer[]{0, 15, 30, 60, 120});
               Object secondFormatter = composerImpl.K();
               if (secondFormatter == empty) {
                  secondFormatter = new b1(7);
                  composerImpl.i0(secondFormatter);
               }
               zk0 formatSecond = (zk0) secondFormatter;
               Object onSecondChange = composerImpl.K();
               if (onSecondChange == empty) {
                  onSecondChange = new j4(secondState, 0);
                  composerImpl.i0(onSecondChange);
               }
               fq0.f(secondLabel, seconds, secondOptions, formatSecond, (zk0) onSecondChange, composerImpl, 28032);

               String enabledLabel = to0.A(new Object[0], 2131689932);
               // enabledState and soundState must hold non-null Booleans, because unboxing null
               // throws.
               boolean enabled = (Boolean) enabledState.getValue();
               Object onEnabledChange = composerImpl.K();
               if (onEnabledChange == empty) {
                  onEnabledChange = new i4(enabledState, 1);
                  composerImpl.i0(onEnabledChange);
               }
               fq0.g(enabledLabel, enabled, (zk0) onEnabledChange, composerImpl, 384);

               String soundLabel = to0.A(new Object[0], 2131689725);
               boolean sound = (Boolean) soundState.getValue();
               Object onSoundChange = composerImpl.K();
               if (onSoundChange == empty) {
                  onSoundChange = new i4(soundState, 2);
                  composerImpl.i0(onSoundChange);
               }
               fq0.g(soundLabel, sound, (zk0) onSoundChange, composerImpl, 384);
               composerImpl.p(true);
            } else {
               composerImpl.Q();
            }
            return unit;
         }
         // kind 1: the fields hold the second constructor's arguments under unrelated names. These
         // casts follow that constructor's mapping, not the field names.
         default: {
            rc1 host = (rc1) this.onValueClick;
            i81 modifier = (i81) this.navigator;
            x5 options = (x5) this.nameState;
            zk0 firstHandler = (zk0) this.valueState;
            zk0 secondHandler = (zk0) this.enabledState;
            zk0 thirdHandler = (zk0) this.soundState;
            zk0 fourthHandler = (zk0) this.daysMaskState;
            dl0 firstContent = (dl0) this.minuteState;
            dl0 secondContent = (dl0) this.secondState;
            zk0 fifthHandler = (zk0) this.daysList;
            lw composerValue = (lw) composer;
            to0.a(host, modifier, options, firstHandler, secondHandler, thirdHandler, fourthHandler, firstContent, secondContent, fifthHandler, composerValue, ls0.H(49));
            return unit;
         }
      }
   }

   /**
    * Sets kind 1. host goes to onValueClick, modifier to navigator and options to nameState. The
    * five handlers go to valueState, enabledState, soundState, daysMaskState and daysList. The two
    * contents go to minuteState and secondState.
    */
   public WeekdayPickerContent(rc1 host, i81 modifier, x5 options, zk0 firstHandler, zk0 secondHandler, zk0 thirdHandler, zk0 fourthHandler, dl0 firstContent, dl0 secondContent, zk0 fifthHandler, int changed) {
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
