package reminder.settings

import app.zalvelin.usecase.clear.ClearReminderPreferenceUseCase
import app.zalvelin.usecase.remindtime.RemindTimeStoreUseCase
import app.reminder.api.ReminderFirstSettingStore

/**
 * This only groups stores and use cases handed over together. It holds no logic.
 */
class ReminderSettingsDependencies(
    val reminderFirstSettingPreference: ReminderFirstSettingStore,
    val logoutUseCase: ClearReminderPreferenceUseCase,
    val getReminderSettingUseCase: RemindTimeStoreUseCase,
)
