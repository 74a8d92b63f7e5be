/*
 * Keeps timeType as an Int in the "drataViaInputTimeTypePreference" preferences. It reads 0 before
 * any write, and each assignment writes at once through the editor's apply.
 */
package app.selverix.dratavia.storage

import android.content.Context
import app.prefs.PrefsStore

class DrataViaTimeTypePreferences(context: Context) : PrefsStore(context), DrataViaTimeTypeStore {

    override val prefName: String
        get() = "drataViaInputTimeTypePreference"

    override var timeType: Int
        get() = preferences.getInt("timeType", 0)
        set(value) {
            editor.putInt("timeType", value).apply()
        }
}
