/*
 * Builds and stores a new listening session for an audio collection. The profile, the collection
 * with its tracks and a newly stored result record are zipped. The session is then created with a
 * fresh UUID and linked to that result, and the repository's store call supplies the id that is
 * returned.
 */
package app.audio.usecase.download

import app.normemex.model.range.TrackRange
import app.course.audiocollection.result.AudioCollectionCache
import app.course.model.audio.AudioCollectionId
import app.course.model.audio.AudioCollectionMarker
import app.flavor.ModelProvider
import app.home.domain.DataSource
import app.training.audiocollection.session.AudioCollectionSession
import app.training.audiocollection.session.AudioCollectionSessionId
import app.training.audiocollection.session.AudioCollectionSessionKey
import app.training.review.fetchProfileWithCachePolicy
import app.ui.handler.UuidGenerator
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

class CreateAudioCollectionSessionUseCase(
    val audioCollectionResultRepository: AudioCollectionCache,
    val audioCollectionRepository: AudioCollectionMarker,
    val audioCollectionSessionRepository: AudioCollectionSessionKey,
    val userLocalClient: DataSource,
    val appFlavorProvider: ModelProvider,
) {
    /**
     * selection is stored as given and is never checked against the filtered track list. For
     * example, with no permission and tracks [paid, free, free], only the two free tracks are
     * kept.
     */
    fun createSession(audioCollectionId: AudioCollectionId, selection: TrackRange): Single<AudioCollectionSessionId> {
        val profile = userLocalClient.fetchProfileWithCachePolicy()
        val audioCollectionWithTracks = audioCollectionRepository.findWithTracks(audioCollectionId)
        // Its id links the new session to this result record. If storing the session fails
        // afterwards, nothing here removes the record.
        val audioCollectionResult = audioCollectionResultRepository.createAndStore(audioCollectionId)
        return Singles.zip(profile, audioCollectionWithTracks, audioCollectionResult)
            .flatMap { (userProfile, collectionWithTracks, audioCollectionResultId) ->
                val hasPermission = userProfile.hasCurrentAppPermission(appFlavorProvider.get())
                // Tracks the user may not play are left out of the session
                audioCollectionSessionRepository.store(
                    AudioCollectionSession(
                        id = AudioCollectionSessionId(UuidGenerator.newUuid()),
                        audioCollectionResultId = audioCollectionResultId,
                        audioCollection = collectionWithTracks.audioCollection,
                        audioTracks = collectionWithTracks.audioTracks.filter { hasPermission || it.isFree },
                        selection = selection,
                    )
                )
            }
    }
}
