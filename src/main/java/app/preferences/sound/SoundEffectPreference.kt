/*
 * Store named soundEffect that SoundEffect reads for mute and volume.
 */
package app.preferences.sound

import android.content.Context
import app.prefs.PrefsStore

class SoundEffectPreference(context: Context) : PrefsStore(context) {
    override val prefName: String
        get() = "soundEffect"
}
