/*
 * Picks one of many small conversions by a kind number: it builds value objects from positional
 * lists, reads timer and preset rows from a database connection into lists, reacts to a
 * transition's time change, and converts between float boxes and two floats packed into one long.
 * The kind is fixed in the constructor, so each instance runs the same branch on every invoke
 * call. Each branch casts the input to the type it expects, so a mismatched input fails with a
 * ClassCastException instead of producing a fallback result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class SwitchFunction implements StateFunction {
   /**
    * Selects the branch of invoke; values 0 to 28 have their own case and every other value falls
    * through to the packing default.
    */
   public final int kind;

   public SwitchFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object input) {
      Object result;
      switch(this.kind) {
      case 0: {
         // Expects a list whose index 0 holds a Float size and whose index 1 holds a Boolean; for
         // example, [12.0, true] yields a Vertical OrientedSize of 12.0, and [12.0, false] yields
         // a Horizontal one.
         List encode = (List)input;
         result = OrientedSize.companion;
         Object flag = encode.get(1);
         FoundationOrientation orientation;
         if ((Boolean)flag) {
            orientation = FoundationOrientation.Vertical;
         } else {
            orientation = FoundationOrientation.Horizontal;
         }

         Object size = encode.get(0);
         result = new OrientedSize(orientation, ((Float)size).floatValue());
         break;
      }
      case 1: {
         // Cases 1 to 6 only check the input's type and always return Unit.
         ValueChange change = (ValueChange)input;
         result = Unit.INSTANCE;
         break;
      }
      case 2: {
         List values = (List)input;
         result = Unit.INSTANCE;
         break;
      }
      case 3: {
         CheckedInputNode node = (CheckedInputNode)input;
         result = Unit.INSTANCE;
         break;
      }
      case 4: {
         List values = (List)input;
         result = Unit.INSTANCE;
         break;
      }
      case 5: {
         CheckedInputNode node = (CheckedInputNode)input;
         result = Unit.INSTANCE;
         break;
      }
      case 6: {
         EventSink sink = (EventSink)input;
         result = Unit.INSTANCE;
         break;
      }
      // Kinds 7 and 8 run the same binding on the sink.
      case 7:
         EventBinder.bind((EventSink)input);
         result = Unit.INSTANCE;
         break;
      case 8:
         EventBinder.bind((EventSink)input);
         result = Unit.INSTANCE;
         break;
      case 9: {
         EventSink sink = (EventSink)input;
         ActionHandler[] handlers = EventBinder.handlers;
         // Writes Unit under EventKey.marker into the sink; that write is the only effect of this
         // branch.
         sink.put(EventKey.marker, Unit.INSTANCE);
         result = Unit.INSTANCE;
         break;
      }
      case 10: {
         // Expects [start, end, flag] as Integer, Integer, Boolean; for example, [2, 5, true]
         // becomes RangeSpec(2, 5, true).
         List values = (List)input;
         Object item = values.get(0);
         int start = ((Integer)item).intValue();
         item = values.get(1);
         int end = ((Integer)item).intValue();
         item = values.get(2);
         result = new RangeSpec(start, end, ((Boolean)item).booleanValue());
         break;
      }
      case 11: {
         QueryConnection database = (QueryConnection)input;
         QueryStatement query = database.y("SELECT * FROM timers ORDER BY createdAt");
         ArrayList list;
         try {
            // Column positions are resolved by name once, before the row loop, so the loop reads
            // each row by index and does not depend on the table's column order.
            int columnIndex3 = ColumnUtil.getColumnIndex(query, "id");
            int columnIndex4 = ColumnUtil.getColumnIndex(query, "label");
            int columnIndex5 = ColumnUtil.getColumnIndex(query, "durationMs");
            int columnIndex6 = ColumnUtil.getColumnIndex(query, "status");
            int columnIndex7 = ColumnUtil.getColumnIndex(query, "endAt");
            int columnIndex8 = ColumnUtil.getColumnIndex(query, "remainingMs");
            int columnIndex9 = ColumnUtil.getColumnIndex(query, "createdAt");
            list = new ArrayList();

            // Each row that u() advances to becomes one PresetLabel, so the list keeps the
            // createdAt order; an empty table gives an empty list.
            while (query.u()) {
               long id = query.getLong(columnIndex3);
               String label = query.h(columnIndex4);
               long durationMs = query.getLong(columnIndex5);
               String status = query.h(columnIndex6);
               long endAt = query.getLong(columnIndex7);
               long remainingMs = query.getLong(columnIndex8);
               long createdAt = query.getLong(columnIndex9);
               list.add(new PresetLabel(id, label, durationMs, status, endAt, remainingMs, createdAt));
            }
         } finally {
            // The finally block closes the statement even when a column lookup or a row read
            // throws, so the cursor is released before the exception propagates.
            query.close();
         }

         result = list;
         break;
      }
      case 12: {
         QueryConnection database = (QueryConnection)input;
         // Uses the same mapping as kind 11 but without ORDER BY, so the list follows whatever row
         // order the query returns.
         QueryStatement query = database.y("SELECT * FROM timers");
         ArrayList list;
         try {
            int columnIndex10 = ColumnUtil.getColumnIndex(query, "id");
            int columnIndex11 = ColumnUtil.getColumnIndex(query, "label");
            int columnIndex12 = ColumnUtil.getColumnIndex(query, "durationMs");
            int columnIndex13 = ColumnUtil.getColumnIndex(query, "status");
            int columnIndex14 = ColumnUtil.getColumnIndex(query, "endAt");
            int columnIndex15 = ColumnUtil.getColumnIndex(query, "remainingMs");
            int columnIndex16 = ColumnUtil.getColumnIndex(query, "createdAt");
            list = new ArrayList();

            while (query.u()) {
               long id = query.getLong(columnIndex10);
               String label = query.h(columnIndex11);
               long durationMs = query.getLong(columnIndex12);
               String status = query.h(columnIndex13);
               long endAt = query.getLong(columnIndex14);
               long remainingMs = query.getLong(columnIndex15);
               long createdAt = query.getLong(columnIndex16);
               list.add(new PresetLabel(id, label, durationMs, status, endAt, remainingMs, createdAt));
            }
         } finally {
            query.close();
         }

         result = list;
         break;
      }
      case 13: {
         QueryConnection database = (QueryConnection)input;
         // Reads only three columns into PresetRecord objects, sorted by durationMs in ascending
         // order.
         QueryStatement query = database.y("SELECT * FROM timer_presets ORDER BY durationMs");
         ArrayList list;
         try {
            int columnIndex17 = ColumnUtil.getColumnIndex(query, "id");
            int columnIndex18 = ColumnUtil.getColumnIndex(query, "label");
            int columnIndex19 = ColumnUtil.getColumnIndex(query, "durationMs");
            list = new ArrayList();

            while (query.u()) {
               long id = query.getLong(columnIndex17);
               String label = query.h(columnIndex18);
               long durationMs = query.getLong(columnIndex19);
               list.add(new PresetRecord(id, label, durationMs));
            }
         } finally {
            query.close();
         }

         result = list;
         break;
      }
      case 14: {
         QueryConnection database = (QueryConnection)input;
         QueryStatement query = database.y("SELECT COUNT(*) FROM timer_presets");
         int count = 0;

         try {
            // If no row comes back, count stays 0; otherwise the long count is cast to int, which
            // wraps for counts above Integer.MAX_VALUE.
            if (query.u()) {
               long value = query.getLong(0);
               count = (int)value;
            }
         } finally {
            query.close();
         }

         result = count;
         break;
      }
      case 15: {
         long value = ((PresetLabel)input).id;
         result = value;
         break;
      }
      case 16: {
         QueryStatement seek = (QueryStatement)input;
         // Returns whether u() advanced to a row, boxed as a Boolean.
         result = seek.u();
         break;
      }
      case 17: {
         SeekableTransition transition = (SeekableTransition)input;
         // f is read before and after the listener call because observe may change it; the rest of
         // the branch runs only when the two values differ.
         long prevTime = transition.f;
         ChangeListener listener = transition.h;
         if (listener != null) {
            listener.observe(transition, PropertyKey.durationChanged, transition.g);
         }

         long nextTime = transition.f;
         if (prevTime != nextTime) {
            TransitionSeekState state = transition.o;
            if (state != null) {
               if (state.a > nextTime) {
                  transition.n();
               } else {
                  state.g = nextTime;
                  if (state.b == null) {
                     // h is derived from the new f: for example, with e.a(0) returning 0.25 and f
                     // equal to 1000, h = round(0.75 * 1000) = 750; h is set only when state.b is
                     // null.
                     state.h = MathUtil.round((1.0 - state.e.a(0)) * transition.f);
                  }
               }
            } else if (nextTime != 0L) {
               // With no TransitionSeekState state, s() runs only for a nonzero new f.
               transition.s();
            }
         }

         result = Unit.INSTANCE;
         break;
      }
      case 18: {
         QueryStatement seek = (QueryStatement)input;
         IntIdList ids = new IntIdList();

         // Column 0 of every remaining row is narrowed from long to int before it is added, so ids
         // beyond int range wrap.
         while (seek.u()) {
            long id = seek.getLong(0);
            ids.add((int)id);
         }

         result = ListUtil.build(ids);
         break;
      }
      case 19: {
         float x = (Float)input;
         result = new FloatBox(x);
         break;
      }
      case 20: {
         // The Integer is widened to float, which is exact up to 2^24 in magnitude; larger values
         // may round to the nearest representable float.
         float x = ((Integer)input).intValue();
         result = new FloatBox(x);
         break;
      }
      case 21: {
         // The float-to-int cast truncates toward zero, so 2.7 gives 2 and -2.7 gives -2, while
         // NaN gives 0.
         int gradient = (int)((FloatBox)input).value;
         result = gradient;
         break;
      }
      case 22: {
         float gradient = ((FloatHolder)input).value;
         result = new FloatBox(gradient);
         break;
      }
      case 23: {
         float getY = ((FloatBox)input).value;
         result = new FloatHolder(getY);
         break;
      }
      case 24: {
         PackedPair unpackX = (PackedPair)input;
         // x lives in the high 32 bits and y in the low 32 bits, the same layout that kinds 25 and
         // 27 and the default use when packing.
         float x = Float.intBitsToFloat((int)(unpackX.packed >> 32));
         float y = Float.intBitsToFloat((int)(unpackX.packed & 4294967295L));
         result = new Vec2(x, y);
         break;
      }
      case 25: {
         Vec2 vector = (Vec2)input;
         // The mask on y's bits is needed because casting a negative int to long sign-extends;
         // without it, a y such as -1.0f, whose sign bit is set, would fill the whole high half
         // and corrupt x.
         long packed = (long)Float.floatToRawIntBits(vector.x) << 32 | (long)Float.floatToRawIntBits(vector.y) & 4294967295L;
         result = new PackedPair(packed);
         break;
      }
      case 26: {
         PackedSize getY = (PackedSize)input;
         // Unpacks with the same high-x, low-y layout as kind 24.
         float x = Float.intBitsToFloat((int)(getY.packed >> 32));
         float y = Float.intBitsToFloat((int)(getY.packed & 4294967295L));
         result = new Vec2(x, y);
         break;
      }
      case 27: {
         Vec2 vector = (Vec2)input;
         // Packs the same way as kind 25, only into a PackedSize.
         long packed = (long)Float.floatToRawIntBits(vector.x) << 32 | (long)Float.floatToRawIntBits(vector.y) & 4294967295L;
         result = new PackedSize(packed);
         break;
      }
      case 28: {
         PackedOffset packedVec21 = (PackedOffset)input;
         float x = Float.intBitsToFloat((int)(packedVec21.packed >> 32));
         float y = Float.intBitsToFloat((int)(packedVec21.packed & 4294967295L));
         result = new Vec2(x, y);
         break;
      }
      default: {
         // Reached for kind 29 and for any kind outside 0 to 28; packs the vector into a
         // PackedOffset with x high and y low.
         Vec2 packedVec2 = (Vec2)input;
         long packed = (long)Float.floatToRawIntBits(packedVec2.x) << 32 | (long)Float.floatToRawIntBits(packedVec2.y) & 4294967295L;
         result = new PackedOffset(packed);
      }
      }

      return result;
   }
}
