/*
 * Read-only view passing mute and volume queries to a MovieSoundStore.
 */
package app.preferences.sound

class BgmSettings(val preference: MovieSoundStore) {
    fun isMuted(): Boolean = preference.isMuted()
    fun getVolume(): Float = preference.getVolume()
}
