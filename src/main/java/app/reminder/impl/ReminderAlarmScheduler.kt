/*
 * Schedules and cancels the reminder through AlarmManager.setAlarmClock, delivering it to
 * ReminderIntentService with a PendingIntent keyed by the intent type's request code.
 * scheduleAfterMinutes turns a delay into an absolute wall-clock time in milliseconds, and
 * scheduleAt takes one directly. Both post a REGULAR_ALARM alarm clock whose info carries an
 * ALARM_CLOCK_ICON intent. cancel rebuilds the same REGULAR_ALARM PendingIntent so it can cancel
 * that intent and the alarm tied to it.
 */
package app.reminder.impl

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.reminder.api.ReminderIntentType
import app.reminder.api.ReminderScheduler
import jp.prideno.ecp.android.zalvelin.application.reminder.ReminderIntentService
import java.util.concurrent.TimeUnit

class ReminderAlarmScheduler(
    val application: Application
) : ReminderScheduler {

    /**
     * The request code goes both into the "requestCode" extra and into the PendingIntent itself,
     * so each type gets its own PendingIntent. From API 26 (O) a foreground-service PendingIntent
     * is built; below that, a plain service one.
     */
    fun createPendingIntent(
        reminderIntentType: ReminderIntentType,
        pendingIntentFlag: Int = PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
    ): PendingIntent {
        val intent = Intent(application, ReminderIntentService::class.java).putExtra("requestCode", reminderIntentType.requestCode)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(
                application,
                reminderIntentType.requestCode,
                intent,
                pendingIntentFlag
            )
        } else {
            PendingIntent.getService(
                application,
                reminderIntentType.requestCode,
                intent,
                pendingIntentFlag
            )
        }
    }

    override fun scheduleAfterMinutes(minutes: Long) {
        val currentTime = System.currentTimeMillis()
        // For example, minutes = 5 at current time T gives T + 300000 ms.
        val futureTime = TimeUnit.MINUTES.toMillis(minutes) + currentTime
        scheduleAlarmClock(ReminderIntentType.REGULAR_ALARM, futureTime)
    }

    override fun cancel() {
        val alarmManager = (application.getSystemService(Context.ALARM_SERVICE)) as AlarmManager
        val pendingIntent = createPendingIntent(ReminderIntentType.REGULAR_ALARM)
        pendingIntent.cancel()
        alarmManager.cancel(pendingIntent)
    }

    override fun scheduleAt(time: Long) {
        scheduleAlarmClock(ReminderIntentType.REGULAR_ALARM, time)
    }

    fun scheduleAlarmClock(reminderIntentType: ReminderIntentType, time: Long) {
        val alarmClockPendingIntent = createPendingIntent(reminderIntentType)
        val alarmManager = (application.getSystemService(Context.ALARM_SERVICE)) as AlarmManager
        val showIntent = createPendingIntent(ReminderIntentType.ALARM_CLOCK_ICON)
        alarmManager.setAlarmClock(AlarmManager.AlarmClockInfo(time, showIntent), alarmClockPendingIntent)
    }
}
