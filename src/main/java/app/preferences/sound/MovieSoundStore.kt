/*
 * Contract for movie mute and volume, with clear deferred as a Completable.
 */
package app.preferences.sound

import io.reactivex.rxjava3.core.Completable

interface MovieSoundStore {
    fun setMuted(isMuted: Boolean)
    fun clear(): Completable
    fun getVolume(): Float
    fun setVolume(volume: Float)
    fun isMuted(): Boolean
}
