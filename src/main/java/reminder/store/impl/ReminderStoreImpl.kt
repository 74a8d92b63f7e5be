/*
 * Implements ReminderStore by keeping the stores passed to its constructor as public read-only
 * properties: two RemindTimeStore instances and one ReminderFirstSettingStore.
 */
package reminder.store.impl

import reminder.store.ReminderStore
import app.reminder.api.RemindTimeStore
import app.reminder.api.ReminderFirstSettingStore

class ReminderStoreImpl(
    val remindTimePreference: RemindTimeStore,
    val deviceProtectedRemindTimePreference: RemindTimeStore,
    val reminderFirstSettingPreference: ReminderFirstSettingStore,
) : ReminderStore {
}
