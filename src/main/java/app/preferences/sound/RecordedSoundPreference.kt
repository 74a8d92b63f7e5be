/*
 * Keeps the recorded-sound volume under the key volume, defaulting to 0.5. clear removes every key
 * in this store, not just the volume.
 */
package app.preferences.sound

import android.content.Context
import app.prefs.PrefsStore

class RecordedSoundPreference(context: Context) : PrefsStore(context), RecordedSoundStore {
    override fun clear() {
        openEditor().clear().apply()
    }

    override fun getVolume(): Float = preferences.getFloat("volume", 0.5f)
    override fun setVolume(volume: Float) {
        openEditor().putFloat("volume", volume).apply()
    }

    override val prefName: String
        get() = "recordedSoundPreference"
}
