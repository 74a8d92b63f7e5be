/*
 * Keeps sessions in an in-memory map behind the AudioCollectionSessionKey interface. Both loading
 * and storing are deferred with Single.fromCallable, so reads and writes happen only on
 * subscription. Storing is delegated to AudioCollectionSessionRegistrar.
 */
package app.course.audiocollection.session

import app.training.audiocollection.session.AudioCollectionSession
import app.training.audiocollection.session.AudioCollectionSessionId
import app.training.audiocollection.session.AudioCollectionSessionKey
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.trainingautolistening.domain.course.normemex.audioCollection.session.NotFoundAudioCollectionSessionException

class AudioCollectionSessionRepository : AudioCollectionSessionKey {

    @JvmField val sessions: MutableMap<AudioCollectionSessionId, AudioCollectionSession> = HashMap()

    /**
     * An unknown id fails the Single with NotFoundAudioCollectionSessionException instead of
     * emitting a value.
     */
    override fun loadSession(audioCollectionSessionId: AudioCollectionSessionId): Single<AudioCollectionSession> {

        return Single.fromCallable {
            sessions[audioCollectionSessionId] ?: throw NotFoundAudioCollectionSessionException()
        }

    }

    /**
     * The registrar receives this repository, so it can reach sessions. Its result is cast to the
     * id type, and a result of any other type fails the Single.
     */
    override fun store(audioCollectionSession: AudioCollectionSession): Single<AudioCollectionSessionId> =
        Single.fromCallable(AudioCollectionSessionRegistrar(this, audioCollectionSession)).map { it as AudioCollectionSessionId }

}
