package app.zalvelin.usecase.remindtime

import app.remindtime.repository.RemindTimeRepository
import io.reactivex.rxjava3.core.Completable
import reminder.schedule.RemindTime

/**
 * Replaces the stored remind time with the given one (the earlier one is dropped); the alarm is
 * left as it is.
 */
class RemindTimeClearUseCase(private val remindTimeRepository: RemindTimeRepository) {
    fun execute(remindTime: RemindTime): Completable = remindTimeRepository.save(remindTime)
}
