/*
 * Read-only view exposing only the volume of a RecordedSoundStore.
 */
package app.preferences.sound

class RecordedSoundSettings(val preference: RecordedSoundStore) {
    fun getVolume(): Float = preference.getVolume()
}
