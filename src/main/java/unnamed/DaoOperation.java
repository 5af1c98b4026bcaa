/*
 * Single-argument function that uses the operation code to pick a branch and works on one stored
 * long, usually a row id. Codes 0, 4, 7 and 8 delete the row with that id from the alarms, clocks,
 * timer_presets and timers tables. Codes 1 and 9 read one alarm or timer row into an entity, or
 * return null. The other codes draw a rounded block, resume a pending continuation with a
 * callback's result, set a cursor-handle semantics entry, draw an indicator mirrored for
 * right-to-left layouts, or forward to a timer-scope helper.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DaoOperation implements StateFunction {
    /**
     * Selects the switch branch in invoke; any value above 9 falls to the default branch.
     */
    public final int operation;

    /**
     * Row id in the database cases; the other cases pass it on to drawing, callback, semantics or
     * helper code.
     */
    public final long id;

    public DaoOperation(int operation, long id) {
        this.operation = operation;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        long value = this.id;
        switch (this.operation) {
            case 0:
                Database _connection = (Database) obj;
                String sql = "DELETE FROM alarms WHERE id = ?";
                // The statement is closed in finally on every exit, including when binding or
                // stepping throws.
                Cursor statement = _connection.prepare(sql);
                try {
                    // SQL parameters are 1-based, so index 1 binds the single placeholder.
                    statement.bindLong(1, value);
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            case 1:
                Database _connection2 = (Database) obj;
                String sql2 = "SELECT * FROM alarms WHERE id = ?";
                Cursor statement2 = _connection2.prepare(sql2);
                try {
                    statement2.bindLong(1, value);
                    // Column positions are resolved by name before stepping rather than assumed
                    // from the order of the SELECT * columns.
                    int idIndex = CursorUtil.getColumnIndex(statement2, "id");
                    int hourIndex = CursorUtil.getColumnIndex(statement2, "hour");
                    int minuteIndex = CursorUtil.getColumnIndex(statement2, "minute");
                    int labelIndex = CursorUtil.getColumnIndex(statement2, "label");
                    int daysMaskIndex = CursorUtil.getColumnIndex(statement2, "daysMask");
                    int enabledIndex = CursorUtil.getColumnIndex(statement2, "enabled");
                    int soundUriIndex = CursorUtil.getColumnIndex(statement2, "soundUri");
                    int soundNameIndex = CursorUtil.getColumnIndex(statement2, "soundName");
                    int vibrateIndex = CursorUtil.getColumnIndex(statement2, "vibrate");
                    int rampSecondsIndex = CursorUtil.getColumnIndex(statement2, "rampSeconds");
                    int snoozeMinutesIndex = CursorUtil.getColumnIndex(statement2, "snoozeMinutes");
                    int challengeIndex = CursorUtil.getColumnIndex(statement2, "challenge");
                    int createdAtIndex = CursorUtil.getColumnIndex(statement2, "createdAt");
                    AlarmEntity alarmEntity = null;
                    String soundUri;
                    // Only the first row is read; when step returns false no row matched and the
                    // method returns null.
                    if (statement2.step()) {
                        long alarmId = statement2.getLong(idIndex);
                        int hour = (int) statement2.getLong(hourIndex);
                        int minute = (int) statement2.getLong(minuteIndex);
                        String label = statement2.getText(labelIndex);
                        int daysMask = (int) statement2.getLong(daysMaskIndex);
                        // Booleans are stored as integers: any nonzero value reads as true, so 1
                        // gives true and 0 gives false.
                        boolean enabled = ((int) statement2.getLong(enabledIndex)) != 0;
                        // soundUri and soundName are nullable columns and stay null when the
                        // cursor reports NULL; label is read without a null check.
                        if (statement2.isNull(soundUriIndex)) {
                            soundUri = null;
                        } else {
                            soundUri = statement2.getText(soundUriIndex);
                        }
                        String soundName = null;
                        if (!statement2.isNull(soundNameIndex)) {
                            soundName = statement2.getText(soundNameIndex);
                        }
                        alarmEntity = new AlarmEntity(alarmId, hour, minute, label, daysMask, enabled, soundUri, soundName, ((int) statement2.getLong(vibrateIndex)) != 0, (int) statement2.getLong(rampSecondsIndex), (int) statement2.getLong(snoozeMinutesIndex), ((int) statement2.getLong(challengeIndex)) != 0, statement2.getLong(createdAtIndex));
                    }
                    return alarmEntity;
                } finally {
                    statement2.close();
                }
            case 2:
                DrawCacheScope cacheScope = (DrawCacheScope) obj;
                // Half of the cached width.
                float radius = Float.intBitsToFloat((int) (cacheScope.params.getSize() >> 32)) / 2.0f;
                // The same radius feeds both the rounded shape and the draw block; for example, a
                // 48-pixel-wide size gives a radius of 24.
                return cacheScope.drawWith(new RoundedDrawBlock(radius, ComposeHelpers.roundedShape(cacheScope, radius), new DrawLambda(5, value)));
            case 3:
                PendingCallback pending = (PendingCallback) obj;
                StateFunction callback = pending.callback;
                // Nothing happens unless both a callback and a continuation are present.
                if (callback != null) {
                    Object result;
                    Continuation continuation = pending.continuation;
                    if (continuation != null) {
                        try {
                            // A throw from the callback is wrapped in a failure result, so the
                            // continuation is still resumed rather than the exception leaving
                            // invoke.
                            result = callback.invoke(value);
                        } catch (Throwable th) {
                            result = new FailureResult(th);
                        }
                        continuation.resumeWith(result);
                    }
                }
                return unit;
            case 4:
                Database _connection3 = (Database) obj;
                String sql3 = "DELETE FROM clocks WHERE id = ?";
                Cursor statement3 = _connection3.prepare(sql3);
                try {
                    statement3.bindLong(1, value);
                    statement3.step();
                    return unit;
                } finally {
                    statement3.close();
                }
            case 5:
                EventSink sink = (EventSink) obj;
                SemanticsPropertyKey handleKey = SelectionSemantics.handleKey;
                HandleAnchor anchor = HandleAnchor.Middle;
                HandleKind kind = HandleKind.Cursor;
                long position = this.id;
                // Publishes a cursor handle at the stored position with a middle anchor under the
                // handle semantics key.
                sink.set(handleKey, new HandleInfo(kind, position, anchor, true));
                return unit;
            case 6:
                DrawingScope drawingScope = (DrawingScope) obj;
                // The thickness is 4 dp in pixels, capped by the height read from the low 32 bits
                // of the packed size.
                float thickness = drawingScope.toPx(4.0f);
                float minOf = Math.min(thickness, Float.intBitsToFloat((int) (drawingScope.getSize() & 4294967295L)));
                float cornerRadius = drawingScope.toPx(6.0f);
                // halfSpace is half the height left after the bar. The 6 dp corner radius is
                // lowered to it when it is not smaller, which also covers NaN. For example, height
                // 10 px and bar 8 px leave 1 px, so the radius becomes 1.
                float halfSpace = (Float.intBitsToFloat((int) (drawingScope.getSize() & 4294967295L)) - minOf) / 2.0f;
                if (!(halfSpace > cornerRadius)) {
                    cornerRadius = halfSpace;
                }
                if (drawingScope.getLayoutDirection() == LayoutDirection.Rtl) {
                    // Mirror horizontally around the center for right-to-left layouts.
                    long center = drawingScope.getCenter();
                    DrawContext drawContext = drawingScope.getDrawContext();
                    long previousSize = drawContext.getSize();
                    // Canvas state is saved before scaling. The restore in finally gets the
                    // previous size and runs even if drawing throws.
                    drawContext.getCanvas().save();
                    try {
                        ((DrawTransform) drawContext.first).scale(-1.0f, 1.0f, center);
                        IndicatorDrawing.draw(drawingScope, value, minOf, cornerRadius);
                        return unit;
                    } finally {
                        DrawContextUtils.restore(drawContext, previousSize);
                    }
                }
                // Left-to-right layouts draw with no transform.
                IndicatorDrawing.draw(drawingScope, value, minOf, cornerRadius);
                return unit;
            case 7:
                Database _connection4 = (Database) obj;
                String sql4 = "DELETE FROM timer_presets WHERE id = ?";
                Cursor statement4 = _connection4.prepare(sql4);
                try {
                    statement4.bindLong(1, value);
                    statement4.step();
                    return unit;
                } finally {
                    statement4.close();
                }
            case 8:
                Database _connection5 = (Database) obj;
                String sql5 = "DELETE FROM timers WHERE id = ?";
                Cursor statement5 = _connection5.prepare(sql5);
                try {
                    statement5.bindLong(1, value);
                    statement5.step();
                    return unit;
                } finally {
                    statement5.close();
                }
            case 9:
                Database _connection6 = (Database) obj;
                String sql6 = "SELECT * FROM timers WHERE id = ?";
                Cursor statement6 = _connection6.prepare(sql6);
                try {
                    statement6.bindLong(1, value);
                    int timerIdIndex = CursorUtil.getColumnIndex(statement6, "id");
                    int timerLabelIndex = CursorUtil.getColumnIndex(statement6, "label");
                    int durationIndex = CursorUtil.getColumnIndex(statement6, "durationMs");
                    int statusIndex = CursorUtil.getColumnIndex(statement6, "status");
                    int endAtIndex = CursorUtil.getColumnIndex(statement6, "endAt");
                    int remainingIndex = CursorUtil.getColumnIndex(statement6, "remainingMs");
                    int timerCreatedAtIndex = CursorUtil.getColumnIndex(statement6, "createdAt");
                    PresetLabel timerEntity = null;
                    // Same single-row pattern as the alarm lookup: null when no timer has the id,
                    // and every column is read without null checks.
                    if (statement6.step()) {
                        long timerId = statement6.getLong(timerIdIndex);
                        String timerLabel = statement6.getText(timerLabelIndex);
                        long durationMs = statement6.getLong(durationIndex);
                        String status = statement6.getText(statusIndex);
                        long endAt = statement6.getLong(endAtIndex);
                        long remainingMs = statement6.getLong(remainingIndex);
                        long timerCreatedAt = statement6.getLong(timerCreatedAtIndex);
                        timerEntity = new PresetLabel(timerId, timerLabel, durationMs, status, endAt, remainingMs, timerCreatedAt);
                    }
                    return timerEntity;
                } finally {
                    statement6.close();
                }
            default:
                // Any other code hands the stored long and the boxed argument to the timer-scope
                // helper and returns its result.
                return TimerScopeKt$withTimer$2$1$blockScope$1.a(value, (Long) obj);
        }
    }
}
