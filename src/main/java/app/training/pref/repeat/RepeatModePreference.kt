/*
 * Gives PrefsStore the name repeatMode and adds no accessors.
 */
package app.training.pref.repeat

import android.content.Context
import app.prefs.PrefsStore

class RepeatModePreference(context: Context) : PrefsStore(context) {
    override val prefName: String get() = "repeatMode"
}
