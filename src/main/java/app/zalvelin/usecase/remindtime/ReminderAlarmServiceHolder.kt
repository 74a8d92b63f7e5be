package app.zalvelin.usecase.remindtime

import app.reminder.schedule.RemindAlarmScheduler
import io.reactivex.rxjava3.core.Completable
import reminder.schedule.SnoozeDuration

/**
 * Sets a snooze alarm the snooze type's minutes from now.
 */
class ReminderAlarmServiceHolder internal constructor(private val scheduler: RemindAlarmScheduler) {
    fun scheduleSnoozeAlarm(snoozeType: SnoozeDuration): Completable = scheduler.snooze(snoozeType)
}
