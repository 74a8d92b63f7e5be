/*
 * Loads an audio collection with its tracks and study record, together with the user's profile,
 * and flattens them into one Triple. Both sources are fetched through their cache-policy calls and
 * combined with zip. The result emits only when both succeed and fails if either fails.
 */
package app.audio.usecase

import app.course.model.audio.AudioCollectionId
import app.course.model.audio.AudioCollectionWithTracks
import app.home.domain.DataSource
import app.training.review.fetchProfileWithCachePolicy
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import app.training.audiocollection.record.AudioCollectionStudyRecord
import app.training.audiocollection.record.AudioTrackPointer
import app.gender.UserProfile

class StudyRecordWithProfileUseCase(
    val audioCollectionStudyRecordRepository: AudioTrackPointer,
    val userLocalClient: DataSource
) {
    /** The view model's call form (GetAudioCollectionWithStudyRecordUseCase). */
    operator fun invoke(audioCollectionId: AudioCollectionId) = getStudyRecordWithProfile(audioCollectionId)

    fun getStudyRecordWithProfile(
        audioCollectionId: AudioCollectionId
    ): Single<Triple<AudioCollectionWithTracks, AudioCollectionStudyRecord, UserProfile>> {
        val studyRecordSingle = audioCollectionStudyRecordRepository.fetchAudioCollectionWithCachePolicy(audioCollectionId)
        val profile = userLocalClient.fetchProfileWithCachePolicy()
        // The first source emits a pair. Its two parts fill the first two Triple slots, so callers
        // read the collection, the record and the profile by position.
        return Singles.zip(studyRecordSingle, profile)
            .map { (collectionWithStudyRecord, userProfile) ->
                Triple(collectionWithStudyRecord.first, collectionWithStudyRecord.second, userProfile)
            }
    }
}
