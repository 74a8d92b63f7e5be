/*
 * Stores the reminder time as one JSON string under the "remindTimeJsonString" key in the
 * "remindTimePreference" preferences, writing through PrefsStore's editor.
 */
package app.reminder.impl

import android.content.Context
import app.prefs.PrefsStore
import app.reminder.api.RemindTimeStore

class RemindTimePreferences(context: Context) : PrefsStore(context), RemindTimeStore {
    override val prefName: String
        get() = "remindTimePreference"

    override fun saveRemindTimeJson(value: String) {
        openEditor().putString("remindTimeJsonString", value).apply()
    }

    override fun clear() {
        openEditor().clear().apply()
    }

    /**
     * Returns an empty string when no JSON has been saved yet.
     */
    override fun getRemindTimeJson() = requireNotNull(preferences.getString("remindTimeJsonString", ""))
}
