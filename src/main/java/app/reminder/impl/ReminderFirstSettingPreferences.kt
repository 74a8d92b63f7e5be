/*
 * Persists the first-setting flag as the "isShown" boolean in the "reminderFirstSettingPreference"
 * preferences; it reads false until setShown writes it, and clear removes it.
 */
package app.reminder.impl

import android.content.Context
import app.prefs.PrefsStore
import app.reminder.api.ReminderFirstSettingStore

class ReminderFirstSettingPreferences(context: Context) : PrefsStore(context), ReminderFirstSettingStore {
    override val prefName: String
        get() = "reminderFirstSettingPreference"

    override fun clear() {
        openEditor().clear().apply()
    }

    override fun setShown(value: Boolean) {
        openEditor().putBoolean("isShown", value).apply()
    }

    override fun isShown(): Boolean = getPreferences().getBoolean("isShown", false)
}
