/*
 * Contract for reading, writing and clearing the recorded-sound volume.
 */
package app.preferences.sound

interface RecordedSoundStore {
    fun clear()
    fun getVolume(): Float
    fun setVolume(volume: Float)
}
