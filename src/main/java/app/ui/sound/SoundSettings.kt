/*
 * Groups the recorded-sound, movie and BGM preference objects with an optional change listener.
 */
package app.ui.sound

import app.preferences.sound.BgmPreference
import app.preferences.sound.BgmSettings
import app.preferences.sound.RecordedSoundSettings

class SoundSettings(
    val recordedSound: RecordedSoundSettings,
    val movieSound: BgmSettings,
    val bgmPreference: BgmPreference) {
    /**
     * Stays null until a caller assigns one, so users must handle no listener.
     */
    var listener: SoundSettingListener? = null
}
