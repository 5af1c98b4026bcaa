/*
 * Bundles many unrelated one-argument functions behind one StateFunction: the kind given at
 * construction picks a branch of invoke, which casts the argument to the type that branch expects
 * and returns that branch's result. Branches cover reading the alarm table, formatting labels from
 * integers, filtering files, unwrapping a context, writing to event sinks and cleaning up widgets;
 * several just return Unit or a constant. A kind with no case of its own, including any value
 * above 28 or below 0, falls into the default branch. Every throwable, checked or not, leaves
 * invoke unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

public final class DispatchFunction implements StateFunction {

    /**
     * Fixed at construction. Each branch casts the argument, so a non-null argument of the wrong
     * type fails with ClassCastException.
     */
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Each call runs only the branch for kind and changes no fields, so one instance can be reused
     * for any number of calls.
     */
    @Override
    public final Object invoke(Object arg) {
        Object arg2 = arg;
        try {
            int i = this.kind;
            Context fallback = null;
            boolean flag = true;
            Unit unit = Unit.INSTANCE;
            switch (i) {
                case 0:
                    ModeHolder modeHolder = (ModeHolder) arg2;
                    // The return below inverts flag. A null holder or any mode other than 2 gives
                    // TRUE, and only a non-null holder with mode 2 gives FALSE.
                    if (modeHolder == null || modeHolder.mode != 2)
                        flag = false;
                    return Boolean.valueOf(!flag);
                case 1:
                    EventSink sink1 = (EventSink) arg2;
                    return unit;
                case 2:
                    EventSink sink2 = (EventSink) arg2;
                    return unit;
                case 3:
                    Context context = (Context) arg2;
                    // getClass() serves only as a null check: a null context throws
                    // NullPointerException here instead of reaching the instanceof test.
                    context.getClass();
                    // Unwraps exactly one level; a Context that is not a ContextWrapper yields
                    // null.
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : fallback;
                case 4:
                    Database database = (Database) arg2;
                    database.getClass();
                    // Reads every alarm row sorted by hour, then minute, then id, so alarms set
                    // for the same time keep a fixed order; an empty table gives an empty list.
                    Cursor cursor = database.query("SELECT * FROM alarms ORDER BY hour, minute, id");
                    try {
                        Cursor query = cursor;
                        int columnIndex = CursorUtil.getColumnIndex(query, "id");
                        int columnIndex2 = CursorUtil.getColumnIndex(query, "hour");
                        int columnIndex3 = CursorUtil.getColumnIndex(query, "minute");
                        int columnIndex4 = CursorUtil.getColumnIndex(query, "label");
                        int columnIndex5 = CursorUtil.getColumnIndex(query, "daysMask");
                        int columnIndex6 = CursorUtil.getColumnIndex(query, "enabled");
                        int columnIndex7 = CursorUtil.getColumnIndex(query, "soundUri");
                        int columnIndex8 = CursorUtil.getColumnIndex(query, "soundName");
                        int columnIndex9 = CursorUtil.getColumnIndex(query, "vibrate");
                        int columnIndex10 = CursorUtil.getColumnIndex(query, "rampSeconds");
                        int columnIndex11 = CursorUtil.getColumnIndex(query, "snoozeMinutes");
                        int columnIndex12 = CursorUtil.getColumnIndex(query, "challenge");
                        int columnIndex13 = CursorUtil.getColumnIndex(query, "createdAt");
                        ArrayList arrayList = new ArrayList();
                        while (query.moveToNext()) {
                            Cursor query2 = query;
                            // Integer columns are read as long and narrowed to int. enabled,
                            // vibrate and challenge become true for any nonzero value, and
                            // soundUri and soundName are the only columns checked for SQL NULL.
                            arrayList.add(new AlarmEntity(query2.getLong(columnIndex), (int) query2.getLong(columnIndex2), (int) query2.getLong(columnIndex3), query2.getString(columnIndex4), (int) query2.getLong(columnIndex5), ((int) query2.getLong(columnIndex6)) != 0, query2.isNull(columnIndex7) ? null : query2.getString(columnIndex7), query2.isNull(columnIndex8) ? null : query2.getString(columnIndex8), ((int) query2.getLong(columnIndex9)) != 0, (int) query2.getLong(columnIndex10), (int) query2.getLong(columnIndex11), ((int) query2.getLong(columnIndex12)) != 0, query2.getLong(columnIndex13)));
                        }
                        return arrayList;
                    } finally {
                        // Closing in finally releases the cursor even when mapping a row throws.
                        cursor.close();
                    }
                // Runs the same query and mapping as kind 4, with its own cursor.
                case 5:
                    Database database2 = (Database) arg2;
                    database2.getClass();
                    Cursor cursor2 = database2.query("SELECT * FROM alarms ORDER BY hour, minute, id");
                    try {
                        Cursor query3 = cursor2;
                        int columnIndex14 = CursorUtil.getColumnIndex(query3, "id");
                        int columnIndex15 = CursorUtil.getColumnIndex(query3, "hour");
                        int columnIndex16 = CursorUtil.getColumnIndex(query3, "minute");
                        int columnIndex17 = CursorUtil.getColumnIndex(query3, "label");
                        int columnIndex18 = CursorUtil.getColumnIndex(query3, "daysMask");
                        int columnIndex19 = CursorUtil.getColumnIndex(query3, "enabled");
                        int columnIndex20 = CursorUtil.getColumnIndex(query3, "soundUri");
                        int columnIndex21 = CursorUtil.getColumnIndex(query3, "soundName");
                        int columnIndex22 = CursorUtil.getColumnIndex(query3, "vibrate");
                        int columnIndex23 = CursorUtil.getColumnIndex(query3, "rampSeconds");
                        int columnIndex24 = CursorUtil.getColumnIndex(query3, "snoozeMinutes");
                        int columnIndex25 = CursorUtil.getColumnIndex(query3, "challenge");
                        int columnIndex26 = CursorUtil.getColumnIndex(query3, "createdAt");
                        ArrayList arrayList2 = new ArrayList();
                        while (query3.moveToNext()) {
                            Cursor query4 = query3;
                            arrayList2.add(new AlarmEntity(query4.getLong(columnIndex14), (int) query4.getLong(columnIndex15), (int) query4.getLong(columnIndex16), query4.getString(columnIndex17), (int) query4.getLong(columnIndex18), ((int) query4.getLong(columnIndex19)) != 0, query4.isNull(columnIndex20) ? null : query4.getString(columnIndex20), query4.isNull(columnIndex21) ? null : query4.getString(columnIndex21), ((int) query4.getLong(columnIndex22)) != 0, (int) query4.getLong(columnIndex23), (int) query4.getLong(columnIndex24), ((int) query4.getLong(columnIndex25)) != 0, query4.getLong(columnIndex26)));
                        }
                        return arrayList2;
                    } finally {
                        cursor2.close();
                    }
                case 6:
                    // Zero selects a string resource with no format arguments; any other count is
                    // passed as the single format argument to a second resource.
                    return ((Integer) arg2).intValue() == 0 ? ListUtil.getString(new Object[0], 2131689686) : ListUtil.getString(new Object[]{(Integer) arg2}, 2131689655);
                case 7:
                    // Zero gives a resource string; any other value is shown as seconds, so 30
                    // becomes "30 s".
                    return ((Integer) arg2).intValue() == 0 ? ListUtil.getString(new Object[0], 2131689938) : ((Integer) arg2).intValue() + " s";
                case 8:
                    AlarmEntity alarm = (AlarmEntity) arg2;
                    alarm.getClass();
                    return alarm.id;
                case 9:
                    MatchCandidate candidate = (MatchCandidate) arg2;
                    // Accepts every candidate.
                    return Boolean.TRUE;
                case 10:
                    ComponentHolder holder = (ComponentHolder) arg2;
                    return AppLocator.locate(holder);
                case 11:
                    Consumer consumer = (Consumer) arg2;
                    // Identity: returns its argument unchanged.
                    return consumer;
                case 12:
                    CompositionScope scope = (CompositionScope) arg2;
                    scope.getClass();
                    ComposeHelpers.readCompositionLocal(scope, CompositionLocals.contextLocal);
                    // Returns the Resources of the Context held in resourcesLocal; if that local
                    // yields null, getResources throws NullPointerException.
                    return ((Context) ComposeHelpers.readCompositionLocal(scope, CompositionLocals.resourcesLocal)).getResources();
                case 13:
                    ComponentHolder holder2 = (ComponentHolder) arg2;
                    return AppLocator.locate(holder2);
                case 14:
                    EventSink sink3 = (EventSink) arg2;
                    ActionHandler[] handlers = EventBinder.binders;
                    // Stores Unit in the sink under the primary key. Kind 16 does the same under
                    // the secondary key.
                    sink3.put(EventKey.primary, unit);
                    return unit;
                case 15:
                    ((Long) arg2).getClass();
                    return unit;
                case 16:
                    EventSink sink4 = (EventSink) arg2;
                    ActionHandler[] handlers2 = EventBinder.binders;
                    sink4.put(EventKey.secondary, unit);
                    return unit;
                case 17:
                    ((Long) arg2).getClass();
                    return unit;
                case 18:
                    IgnoredValue ignored = (IgnoredValue) arg2;
                    return unit;
                case 19:
                    // TRUE for every marker except SpecialMarker instances and their subclasses; a
                    // null marker fails instanceof and also gives TRUE.
                    return Boolean.valueOf(!(((BaseMarker) arg2) instanceof SpecialMarker));
                case 20:
                    Integer num = (Integer) arg2;
                    num.getClass();
                    // Unlike kind 6, zero gets no separate string here and is formatted like any
                    // other number.
                    return ListUtil.getString(new Object[]{num}, 2131689655);
                case 21:
                    // Formats the same way as kind 7.
                    return ((Integer) arg2).intValue() == 0 ? ListUtil.getString(new Object[0], 2131689938) : ((Integer) arg2).intValue() + " s";
                case 22:
                    Integer num2 = (Integer) arg2;
                    num2.getClass();
                    return ListUtil.getString(new Object[]{num2}, 2131689655);
                case 23:
                    return AppWidgetUtilsKt.a((Dimensions) arg2);
                case 24:
                    return AppWidgetUtilsKt.b((Dimensions) arg2);
                case 25:
                    return ApplyActionKt.c((WidgetAction) arg2);
                case 26:
                    return ApplyActionKt.a((WidgetAction) arg2);
                case 27:
                    File file = (File) arg2;
                    // Keeps only regular files whose names end neither in -journal nor in .tmp.
                    // For example app.db passes, while app.db-journal and any directory do not.
                    if (!(file.isFile() && !file.getName().endsWith("-journal") && !file.getName().endsWith(".tmp")))
                        flag = false;
                    return Boolean.valueOf(flag);
                case 28:
                    WidgetButton button = (WidgetButton) arg2;
                    button.getClass();
                    Closer.close(button);
                    return unit;
                default:
                    ((WidgetButton) arg2).onDetach();
                    return unit;
            }
        } catch (Throwable th3) {
            // rethrow's type parameter is inferred as unchecked, so checked exceptions leave
            // invoke as the same object, with no wrapper.
            throw rethrow(th3);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast is erased at runtime, so the original throwable propagates; the return type
        // exists only so callers can write throw rethrow(...).
        throw (T) th;
    }

}
