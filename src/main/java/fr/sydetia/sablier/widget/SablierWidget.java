/*
 * Supplies the "sablier_info" widget. load reads the next alarm and the timers from the app,
 * blocking the calling thread. It builds a WidgetData with a heading, a main time, a subtext,
 * detail lines, two shortcut buttons and a launch intent. The next alarm takes the headline when
 * there is one, otherwise the first running timer after sorting does, and null is returned when
 * there is neither. Times use HH:mm in the system default zone.
 */
package fr.sydetia.sablier.widget;

import android.content.Context;
import android.content.Intent;

import fr.sydetia.arcanes.widgetkit.InfoGlanceWidget;
import fr.sydetia.sablier.MainActivity;
import fr.sydetia.sablier.R;
import fr.sydetia.sablier.SablierApp;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import unnamed.AlarmEntity;
import unnamed.AppLocator;
import unnamed.ButtonSpec;
import unnamed.DispatchUtil;
import unnamed.ListUtil;
import unnamed.LoadDataCoroutine;
import unnamed.Palette;
import unnamed.PresetLabel;
import unnamed.SortComparator;
import unnamed.ThemeEntry;
import unnamed.WidgetData;

public final class SablierWidget extends InfoGlanceWidget {
    public static final String KIND = "sablier_info";
    public static final int $stable = InfoGlanceWidget.$stable;
    private final String kind;
    private final int defaultAccent;
    private final String emptyMessage;

    public SablierWidget() {
        this.kind = KIND;
        // The accent is the entry at index 1 of Palette.themes.
        this.defaultAccent = ((ThemeEntry) Palette.themes.get(1)).accent;
        this.emptyMessage = ListUtil.getString(new Object[0], R.string.widget_empty_schedule);
    }

    @Override
    public String getKind() {
        return this.kind;
    }

    @Override
    public int getDefaultAccent() {
        return this.defaultAccent;
    }

    @Override
    public String getEmptyMessage() {
        return this.emptyMessage;
    }

    @Override
    public Intent launchIntent(Context context) {
        // getClass throws on a null context.
        context.getClass();
        return new Intent(context, MainActivity.class);
    }

    @Override
    public WidgetData load(Context context) {
        String str;
        ZoneId systemDefault = ZoneId.systemDefault();
        long now = System.currentTimeMillis();
        SablierApp app = AppLocator.from(context);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // The result is either null or a pair of the alarm and its trigger time in epoch
        // milliseconds, as read further down.
        Pair nextAlarm = (Pair) DispatchUtil.runBlocking(emptyContext, new LoadDataCoroutine(5, app));
        Object timers = DispatchUtil.runBlocking(emptyContext, new LoadDataCoroutine(6, app));
        ArrayList running = new ArrayList();
        for (Object obj : (Iterable) timers) {
            PresetLabel presetLabel = (PresetLabel) obj;
            // Only timers with status "RUNNING" whose end is strictly after now are kept, so a
            // timer ending at exactly this millisecond is dropped.
            if (DispatchUtil.areEqual(presetLabel.status, "RUNNING") && presetLabel.endMillis > now) {
                running.add(obj);
            }
        }
        List runningPresets = CollectionsKt.sortedWith(running, new SortComparator(11));
        // With no alarm and no running timer there is nothing to show, so null is returned before
        // any formatting.
        if (nextAlarm == null && runningPresets.isEmpty()) {
            return null;
        }
        DateTimeFormatter timeFmt = DateTimeFormatter.ofPattern("HH:mm");
        // At most four timers become lines. For six running timers, only the first four after
        // sorting appear.
        Iterable shownTimers = CollectionsKt.take(runningPresets, 4);
        ArrayList timerLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(shownTimers, 10));
        for (Object item : shownTimers) {
            PresetLabel timer = (PresetLabel) item;
            String label = timer.label;
            if (StringsKt.isBlank(label)) {
                label = ListUtil.getString(new Object[0], R.string.widget_timer_untitled);
            }
            // Each line passes the label (or the untitled text when the label is blank) and the
            // HH:mm end time into widget_timer_row.
            timerLines.add(ListUtil.getString(new Object[]{label, timeFmt.format(toZonedDateTime(systemDefault, timer.endMillis))}, R.string.widget_timer_row));
        }
        // Both branches share these two buttons, which open MainActivity with the SHOW_ALARMS or
        // SHOW_TIMERS action.
        ButtonSpec[] shortcuts = new ButtonSpec[2];
        String alarmsLabel = ListUtil.getString(new Object[0], R.string.widget_action_alarms);
        Intent showAlarms = new Intent(context, MainActivity.class).setAction("android.intent.action.SHOW_ALARMS");
        shortcuts[0] = new ButtonSpec(Objects.requireNonNull(showAlarms), alarmsLabel);
        String timersLabel = ListUtil.getString(new Object[0], R.string.widget_action_timers);
        Intent showTimers = new Intent(context, MainActivity.class).setAction("android.intent.action.SHOW_TIMERS");
        shortcuts[1] = new ButtonSpec(Objects.requireNonNull(showTimers), timersLabel);
        List actions = DispatchUtil.listOf(shortcuts);
        if (nextAlarm == null) {
            // Timer-only case: the first sorted timer becomes the headline, and its own line is
            // dropped from the details because timerLines follows the same order. With three
            // running timers, one is the headline and two lines remain.
            PresetLabel countdown = (PresetLabel) CollectionsKt.first(runningPresets);
            String subText = ListUtil.getString(new Object[0], R.string.widget_next_timer);
            String summary = timeFmt.format(toZonedDateTime(systemDefault, countdown.endMillis));
            String countdownLabel = countdown.label;
            if (StringsKt.isBlank(countdownLabel)) {
                countdownLabel = ListUtil.getString(new Object[0], R.string.widget_timer_untitled);
            }
            List upcoming = CollectionsKt.drop(timerLines, 1);
            Intent launch = new Intent(context, MainActivity.class).setAction("android.intent.action.SHOW_TIMERS");
            return new WidgetData(subText, summary, countdownLabel, upcoming, actions, launch);
        }
        AlarmEntity alarm = (AlarmEntity) nextAlarm.getFirst();
        long triggerAt = ((Number) nextAlarm.getSecond()).longValue();
        ZonedDateTime target = toZonedDateTime(systemDefault, triggerAt);
        LocalDate today = LocalDate.now(systemDefault);
        LocalDate targetDate = target.toLocalDate();
        // The day label is today, tomorrow, or the full weekday name in the default locale with
        // its first character upper-cased, so "lundi" becomes "Lundi".
        if (DispatchUtil.areEqual(targetDate, today)) {
            str = ListUtil.getString(new Object[0], R.string.widget_day_today);
        } else if (DispatchUtil.areEqual(targetDate, today.plusDays(1L))) {
            str = ListUtil.getString(new Object[0], R.string.widget_day_tomorrow);
        } else {
            str = target.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault());
            if (str.length() > 0) {
                str = String.valueOf(str.charAt(0)).toUpperCase(Locale.ROOT) + str.substring(1);
            }
        }
        String dayLabel = str;
        String heading = ListUtil.getString(new Object[0], R.string.widget_next_alarm);
        String label = alarm.label;
        // The trigger time only chooses the day label. The time shown comes from the alarm's hour
        // and minute.
        String timeStr = timeFmt.format(LocalTime.of(alarm.hour, alarm.minute));
        // A blank alarm label leaves the day alone. Otherwise day and label are joined by " · ",
        // so day "X" and label "Gym" give "X · Gym".
        String subtext = StringsKt.isBlank(label) ? dayLabel : dayLabel + " · " + label;
        Intent launch = new Intent(context, MainActivity.class).setAction("android.intent.action.SHOW_ALARMS");
        // Under an alarm headline, every timer line is listed, up to four.
        return new WidgetData(heading, timeStr, subtext, timerLines, actions, launch);
    }

    private static final ZonedDateTime toZonedDateTime(ZoneId zone, long millis) {
        Instant instantOfEpochMilli = Instant.ofEpochMilli(millis);
        return instantOfEpochMilli.atZone(zone);
    }
}
