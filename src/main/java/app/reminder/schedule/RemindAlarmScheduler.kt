/*
 * Wraps alarm scheduling, cancelling and snoozing as Completables whose subscribe logic lives in
 * helper classes that are handed this scheduler.
 */
package app.reminder.schedule

import app.reminder.api.ReminderScheduler as RemindAlarmManager
import app.reminder.handlers.ReminderScheduler
import io.reactivex.rxjava3.core.Completable
import reminder.schedule.RemindTime

internal class RemindAlarmScheduler(@JvmField val alarmManager: RemindAlarmManager) : ReminderScheduler {

    /**
     * The name is fully qualified because the imported marker interface ReminderScheduler shadows
     * the same-package class.
     */
    fun schedule(remindTime: RemindTime): Completable = Completable.create(
        app.reminder.schedule.ReminderScheduler(this, remindTime))

    fun cancel(): Completable = Completable.create(ReminderDismiss(this))

    fun snooze(snoozeDuration: reminder.schedule.SnoozeDuration): Completable =
        Completable.create(SnoozeCompletable(this, snoozeDuration))

}
