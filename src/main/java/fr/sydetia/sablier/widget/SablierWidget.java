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
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.AlarmEntity;
import unnamed.AppLocator;
import unnamed.ButtonSpec;
import unnamed.Collections;
import unnamed.DispatchUtil;
import unnamed.Iterables;
import unnamed.Joiner;
import unnamed.ListUtil;
import unnamed.LoadDataCoroutine;
import unnamed.Palette;
import unnamed.PresetLabel;
import unnamed.SortComparator;
import unnamed.Strings;
import unnamed.ThemeEntry;
import unnamed.WidgetData;

/**
 * Summary widget. It shows the next alarm, or the nearest running timer when there is no alarm,
 * and lists up to four running timers.
 */
public final class SablierWidget extends InfoGlanceWidget {
    public static final String KIND = "sablier_info";
    public static final int $stable = InfoGlanceWidget.$stable;
    private final String kind;
    private final int defaultAccent;
    private final String emptyMessage;

    public SablierWidget() {
        this.kind = KIND;
        // Palette.themes must hold at least two entries.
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
        // This throws if the context is null.
        context.getClass();
        return new Intent(context, MainActivity.class);
    }

    @Override
    public WidgetData load(Context context) {
        String str;
        ZoneId systemDefault = ZoneId.systemDefault();
        long jCurrentTimeMillis = System.currentTimeMillis();
        SablierApp sablierAppApp = AppLocator.from(context);
        LoadDataCoroutine loadDataCoroutine = new LoadDataCoroutine(5, sablierAppApp);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // Both queries block the calling thread, one after the other.
        Pair pair = (Pair) DispatchUtil.runBlocking(emptyContext, loadDataCoroutine);
        Object objRunBlocking = DispatchUtil.runBlocking(emptyContext, new LoadDataCoroutine(6, sablierAppApp));
        ArrayList arrayList = new ArrayList();
        for (Object obj : (Iterable) objRunBlocking) {
            PresetLabel presetLabel = (PresetLabel) obj;
            // Timers already past their end are skipped even while still marked "RUNNING".
            if (DispatchUtil.areEqual(presetLabel.status, "RUNNING") && presetLabel.endMillis > jCurrentTimeMillis) {
                arrayList.add(obj);
            }
        }
        List runningPresets = Collections.sortedWith(arrayList, new SortComparator(11));
        // It returns null only when there is neither an alarm nor a running timer.
        if (pair == null && runningPresets.isEmpty()) {
            return null;
        }
        DateTimeFormatter timeFmt = DateTimeFormatter.ofPattern("HH:mm");
        // At most four timer rows are shown.
        Iterable shownTimers = Collections.take(runningPresets, 4);
        ArrayList timerLines = new ArrayList(Iterables.collectionSizeOrDefault(shownTimers, 10));
        for (Object item : shownTimers) {
            PresetLabel it = (PresetLabel) item;
            String lab = it.label;
            // A blank label, including whitespace only, falls back to the untitled text.
            if (Strings.isBlank(lab)) {
                lab = ListUtil.getString(new Object[0], R.string.widget_timer_untitled);
            }
            timerLines.add(ListUtil.getString(new Object[]{lab, timeFmt.format(toZonedDateTime(systemDefault, it.endMillis))}, R.string.widget_timer_row));
        }
        List batchFlags = timerLines;
        ButtonSpec[] shortcutItemArr = new ButtonSpec[2];
        String weekKey = ListUtil.getString(new Object[0], R.string.widget_action_alarms);
        Intent intent = new Intent(context, MainActivity.class).setAction("android.intent.action.SHOW_ALARMS");
        shortcutItemArr[0] = new ButtonSpec(Objects.requireNonNull(intent), weekKey);
        String untitledOrName = ListUtil.getString(new Object[0], R.string.widget_action_timers);
        Intent intent2 = new Intent(context, MainActivity.class).setAction("android.intent.action.SHOW_TIMERS");
        shortcutItemArr[1] = new ButtonSpec(Objects.requireNonNull(intent2), untitledOrName);
        List actions = DispatchUtil.listOf(shortcutItemArr);
        // With no alarm, the list is known to be non-empty from the check above, so first() is
        // safe. That timer becomes the headline, and drop(1) keeps it out of the rows.
        if (pair == null) {
            PresetLabel countdown = (PresetLabel) Collections.first(runningPresets);
            String subText = ListUtil.getString(new Object[0], R.string.widget_next_timer);
            String summary = timeFmt.format(toZonedDateTime(systemDefault, countdown.endMillis));
            summary.getClass();
            String lab2 = countdown.label;
            if (Strings.isBlank(lab2)) {
                lab2 = ListUtil.getString(new Object[0], R.string.widget_timer_untitled);
            }
            List upcoming = Collections.drop(1, batchFlags);
            Intent launch = new Intent(context, MainActivity.class).setAction("android.intent.action.SHOW_TIMERS");
            return new WidgetData(subText, summary, lab2, upcoming, actions, launch);
        }
        AlarmEntity alarm = (AlarmEntity) pair.getFirst();
        long longValue = ((Number) pair.getSecond()).longValue();
        ZonedDateTime target = toZonedDateTime(systemDefault, longValue);
        LocalDate date = LocalDate.now(systemDefault);
        LocalDate dateOnly = target.toLocalDate();
        // Both dates are taken in the same system zone, so the today and tomorrow tests compare
        // like with like.
        if (DispatchUtil.areEqual(dateOnly, date)) {
            str = ListUtil.getString(new Object[0], R.string.widget_day_today);
        } else if (DispatchUtil.areEqual(dateOnly, date.plusDays(1L))) {
            str = ListUtil.getString(new Object[0], R.string.widget_day_tomorrow);
        } else {
            // The day name is in the default locale, with only its first character upper-cased:
            // "lundi" becomes "Lundi". An empty name is left as is.
            str = target.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault());
            str.getClass();
            if (str.length() > 0) {
                String strValueOf = String.valueOf(str.charAt(0));
                StringBuilder sb = new StringBuilder();
                strValueOf.getClass();
                Locale locale = Locale.ROOT;
                sb.append(strValueOf.toUpperCase(locale));
                String strSubstring = str.substring(1);
                sb.append(strSubstring);
                str = sb.toString();
            }
        }
        String dayLabel = str;
        String heading = ListUtil.getString(new Object[0], R.string.widget_next_alarm);
        int alarmTime = alarm.hour;
        String other = alarm.label;
        // The time shown comes from the alarm's hour and minute, not from the trigger millis.
        String timeStr = timeFmt.format(LocalTime.of(alarmTime, alarm.minute));
        timeStr.getClass();
        List actions2 = actions;
        // With a label, it reads "Tomorrow · Gym"; with a blank label, just "Tomorrow". With an
        // alarm, all timer rows are kept.
        String subtext = Strings.isBlank(other) ? dayLabel : Joiner.join(dayLabel, " · ", other);
        List upcoming2 = batchFlags;
        Intent launch2 = new Intent(context, MainActivity.class).setAction("android.intent.action.SHOW_ALARMS");
        return new WidgetData(heading, timeStr, subtext, upcoming2, actions2, launch2);
    }

    /**
     * Converts epoch milliseconds to a date-time in the given zone.
     */
    private static final ZonedDateTime toZonedDateTime(ZoneId zone, long millis) {
        Instant instantOfEpochMilli = Instant.ofEpochMilli(millis);
        return instantOfEpochMilli.atZone(zone);
    }
}
