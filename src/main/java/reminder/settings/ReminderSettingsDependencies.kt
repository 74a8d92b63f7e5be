package reminder.settings

import app.zalvelin.usecase.clear.ClearReminderPreferenceUseCase
import app.zalvelin.usecase.remindtime.RemindTimeStoreUseCase
import app.reminder.api.ReminderFirstSettingStore
import io.reactivex.rxjava3.core.Completable

/**
 * Groups the reminder stores and use cases handed over together; logout clears them.
 */
class ReminderSettingsDependencies(
    val reminderFirstSettingPreference: ReminderFirstSettingStore,
    val logoutUseCase: ClearReminderPreferenceUseCase,
    val getReminderSettingUseCase: RemindTimeStoreUseCase,
) {
    /**
     * On logout the remind time is cleared first, then the first-setting flag.
     */
    fun logout(): Completable =
        logoutUseCase.execute().andThen(Completable.fromAction { reminderFirstSettingPreference.clear() })
}
