/*
 * Stores background-music mute and volume in the store named bgm. The default mute state depends
 * on the flavor's ordinal: for example, with ordinal 1 and nothing stored, isMuted returns true.
 * Ordinals beyond 4 throw. The change listener is kept in a field because SharedPreferences holds
 * registered listeners only weakly, and it is registered once at construction.
 */
package app.preferences.sound

import android.content.Context
import android.content.SharedPreferences
import app.flavor.ModelProvider
import app.prefs.PrefsStore

class BgmPreference(context: Context, val appFlavorProvider: ModelProvider) : PrefsStore(context) {

    interface BgmListener {
        fun onMuteChanged(mute: Boolean)
        fun onVolumeChanged(volume: Float)
    }

    val listeners = mutableListOf<BgmListener>()
    val listener: SharedPreferences.OnSharedPreferenceChangeListener = PreferenceVolumeListener(this)

    // The default mute state depends on the app flavor.
    fun isMuted(): Boolean = when (appFlavorProvider.get().ordinal) {
        0 -> false
        1 -> true
        2, 3 -> false
        4 -> true
        else -> throw NoWhenBranchMatchedException()
    }.let { mute -> preferences.getBoolean("bgmMute", mute) }

    fun getVolume(): Float = preferences.getFloat("bgmVolume", 0.25f)

    fun clear() = openEditor().clear().apply()

    override val prefName: String
        get() = "bgm"

    init {
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }
}
