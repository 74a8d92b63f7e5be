/*
 * Gives PrefsStore the name keyboardType and adds no accessors.
 */
package app.training.pref.keyboard

import android.content.Context
import app.prefs.PrefsStore

class KeyboardTypePreference(context: Context) : PrefsStore(context) {
    override val prefName: String get() = "keyboardType"
}
