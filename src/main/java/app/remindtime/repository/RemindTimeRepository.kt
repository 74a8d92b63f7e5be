/*
 * Loads and stores the remind time through RemindTimePreference, deferring the work to
 * subscription through helper classes that are given this repository.
 */
package app.remindtime.repository

import app.reminder.api.RemindTimeStore as RemindTimePreference
import io.reactivex.rxjava3.core.Maybe
import reminder.schedule.ReminderMarker
import reminder.schedule.RemindTime

class RemindTimeRepository(
    @JvmField val remindTimePreference: RemindTimePreference
) : ReminderMarker {
    /**
     * In RxJava 3, a null from the callable makes this Maybe complete empty.
     */
    @Suppress("UNCHECKED_CAST")
    fun find(): Maybe<RemindTime> = Maybe.fromCallable(RemindTimeLoader(this) as java.util.concurrent.Callable<RemindTime>)

    fun save(remindTime: RemindTime): io.reactivex.rxjava3.core.Completable =
        io.reactivex.rxjava3.core.Completable.create(RemindTimeSaveAction(this, remindTime))
}
