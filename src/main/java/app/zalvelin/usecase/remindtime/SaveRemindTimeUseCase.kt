package app.zalvelin.usecase.remindtime

import app.remindtime.repository.RemindTimeRepository
import io.reactivex.rxjava3.core.Completable
import reminder.schedule.RemindTime

/**
 * Saves the remind time and sets the reminder alarm again when the saved time is enabled.
 */
class SaveRemindTimeUseCase(
    private val remindTimeRepository: RemindTimeRepository,
    private val reminderAlarmUseCase: ReminderAlarmUseCase
) {
    fun execute(remindTime: RemindTime): Completable =
        remindTimeRepository.save(remindTime).andThen(reminderAlarmUseCase.setReminderIfEnabled())
}
