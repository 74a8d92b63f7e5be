/*
 * Persists movie mute and volume in the store named movieSound. Unset values default to unmuted
 * and full volume 1.0. Writes use apply, so they save asynchronously. clear returns a Completable
 * that runs the reset action only when subscribed.
 */
package app.preferences.sound

import android.content.Context
import app.prefs.PrefsStore
import io.reactivex.rxjava3.core.Completable

class MovieSoundPreference(context: Context) : PrefsStore(context), MovieSoundStore {
    override fun setMuted(isMuted: Boolean) {
        openEditor().putBoolean("movieMute", isMuted).apply()
    }

    override fun clear(): Completable {
        return Completable.create(PreferenceResetAction(this))
    }

    override fun getVolume(): Float = preferences.getFloat("movieVolume", 1.0f)
    override fun setVolume(volume: Float) {
        openEditor().putFloat("movieVolume", volume).apply()
    }

    override fun isMuted(): Boolean = preferences.getBoolean("movieMute", false)

    override val prefName: String
        get() = "movieSound"
}
