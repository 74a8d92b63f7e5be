package app.zalvelin.usecase.remindtime

import app.reminder.handlers.ReminderScheduler
import app.remindtime.repository.RemindTimeRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import reminder.schedule.RemindTime

/**
 * Sets the regular reminder alarm for the stored remind time when it is enabled (RemindTimeMapper);
 * no stored time, or a disabled one, sets nothing.
 */
class ReminderAlarmUseCase(
    private val remindTimeRepository: RemindTimeRepository,
    @JvmField val scheduler: ReminderScheduler
) {
    @Suppress("UNCHECKED_CAST")
    fun setReminderIfEnabled(): Completable =
        remindTimeRepository.find().flatMapCompletable(RemindTimeMapper(this) as Function<RemindTime, CompletableSource>)
}
