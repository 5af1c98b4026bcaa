/*
 * Refreshes all widgets on each broadcast and then re-arms itself for just after the next local
 * midnight. The chain therefore continues daily as long as each scheduling call succeeds.
 */
package fr.sydetia.sablier.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.time.LocalDate;
import java.time.ZoneId;

import unnamed.WidgetRefresher;

public final class MidnightReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Both getClass calls throw on a null argument before any work is done.
        context.getClass();
        intent.getClass();
        WidgetRefresher.refreshAll(context.getApplicationContext());
        // A scheduling failure is swallowed after the refresh has run, but then no next run is
        // armed here. Request code 77 with the same intent gives a matching PendingIntent, so the
        // new alarm replaces any pending one.
        try {
            // Schedule the next run five seconds after the coming midnight
            context.getSystemService(AlarmManager.class).set(AlarmManager.RTC, LocalDate.now().plusDays(1L).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + 5000, PendingIntent.getBroadcast(context, 77, new Intent(context, MidnightReceiver.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        } catch (Throwable th) {
        }
    }
}
