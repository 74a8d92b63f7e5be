/*
 * Store-and-load contract for sessions; AudioCollectionSessionRepository implements it in memory
 * and fails loads of unknown ids.
 */
package app.training.audiocollection.session

interface AudioCollectionSessionKey {
    fun store(audioCollectionSession: AudioCollectionSession): io.reactivex.rxjava3.core.Single<AudioCollectionSessionId>

    fun loadSession(audioCollectionSessionId: AudioCollectionSessionId): io.reactivex.rxjava3.core.Single<AudioCollectionSession>

}
