package app.remindtime.repository

import app.reminder.api.RemindTimePreference
import io.reactivex.rxjava3.core.Maybe
import reminder.schedule.ReminderMarker
import reminder.schedule.RemindTime

class RemindTimeRepository(
    private val remindTimePreference: RemindTimePreference
) : ReminderMarker {
    /**
     * Completes empty when parsing returns null, and an exception thrown while parsing becomes
     * onError.
     */
    fun find(): Maybe<RemindTime> = Maybe.fromCallable {
        parseRemindTimeJson(remindTimePreference)
    }
}
