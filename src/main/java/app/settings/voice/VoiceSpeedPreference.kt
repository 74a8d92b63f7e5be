/*
 * Gives the voiceSpeed preferences file a PrefsStore wrapper whose only own operation empties it
 * through openEditor.
 */
package app.settings.voice

import android.content.Context
import app.prefs.PrefsStore

class VoiceSpeedPreference(context: Context) : PrefsStore(context) {
    override val prefName = "voiceSpeed"

    /**
     * Removes every stored voice speed.
     */
    fun clear() {
        openEditor().clear().apply()
    }
}
