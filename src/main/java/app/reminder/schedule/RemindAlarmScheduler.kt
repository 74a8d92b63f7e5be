package app.reminder.schedule

import app.reminder.api.RemindAlarmManager
import app.reminder.handlers.ReminderScheduler
import io.reactivex.rxjava3.core.Completable
import reminder.schedule.RemindTime

internal class RemindAlarmScheduler(internal val remindAlarmManager: RemindAlarmManager) : ReminderScheduler {

    /**
     * The alarm is set on subscription, not when this method is called. An exception from
     * setRegularAlarm reaches the subscriber as onError.
     */
    fun scheduleRegularAlarm(remindTime: RemindTime): Completable = Completable.create {
        remindAlarmManager.setRegularAlarm(remindTime.remindMills)
        it.onComplete()
    }

}
