/*
 * Keeps lastOpenedAt as a Long in the "continuousLearningDays" preferences. It reads 0 before any
 * write, and each assignment writes at once through the editor's apply.
 */
package app.selverix.continuous.storage

import android.content.Context
import app.prefs.PrefsStore

class LastOpenedAtPreferences(context: Context) : PrefsStore(context), LastOpenedAtStore {

    override val prefName: String
        get() = "continuousLearningDays"

    override var lastOpenedAt: Long
        get() = preferences.getLong("lastOpenedAt", 0L)
        set(value) {
            editor.putLong("lastOpenedAt", value).apply()
        }
}
