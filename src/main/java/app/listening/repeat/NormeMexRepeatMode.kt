/*
 * Subclasses PrefsStore only to supply its preference name, "NormeMexRepeatMode".
 */
package app.listening.repeat

import android.content.Context
import app.prefs.PrefsStore

class NormeMexRepeatMode(context: Context) : PrefsStore(context) {
    override val prefName: String
        get() = "NormeMexRepeatMode"
}
