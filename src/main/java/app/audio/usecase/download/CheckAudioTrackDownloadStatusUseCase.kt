/*
 * Works out the download status of one track in a collection. It fetches the collection with its
 * tracks, the cached user profile and the local store's should-download flag, and zips the three.
 * It then checks plan restrictions before the local storage state.
 */
package app.audio.usecase.download

import app.course.model.audio.AudioCollectionId
import app.course.model.audio.AudioCollectionMarker
import app.course.model.audio.track.AudioTrackId
import app.download.status.AudioTrackDownloadStatus
import app.flavor.ModelProvider
import app.home.domain.DataSource
import app.training.download.TrainingContentRepository
import app.training.review.fetchProfileWithCachePolicy
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

class CheckAudioTrackDownloadStatusUseCase(
    val trainingDownloadLocalClient: TrainingContentRepository,
    val audioCollectionRepository: AudioCollectionMarker,
    val userLocalClient: DataSource,
    val appFlavorProvider: ModelProvider
) : AudioTrackDownloadStatus {

    fun checkDownloadStatus(
        audioCollectionId: AudioCollectionId,
        audioTrackId: AudioTrackId
    ): Single<AudioTrackDownloadStatus.Status> {
        val findWithTracks2 = audioCollectionRepository.findWithTracks(audioCollectionId)
        val profile = userLocalClient.fetchProfileWithCachePolicy()
        val shouldDownloadAudioTrack = trainingDownloadLocalClient.shouldDownloadAudioTrack(audioTrackId = t.a.a.a.training.content.AudioTrackId(audioTrackId.rawValue))
        return Singles.zip(
            findWithTracks2,
            profile,
            shouldDownloadAudioTrack
        )
            .map { (audioCollectionWithTracks, userProfile, shouldDownload) ->
                val hasTrialOrganization = userProfile.hasOrganizationPlanForFlavor(appFlavorProvider.get())
                val hasPermission = userProfile.hasCurrentAppPermission(appFlavorProvider.get())
                // single fails the returned Single when the track id appears zero times or more
                // than once among the collection's tracks.
                val isFree = audioCollectionWithTracks.audioTracks
                    .single { it.id == audioTrackId }
                    .isFree
                // Order matters. A paid track for a user with the organization plan reports
                // TrialOrganization even without permission. A paid track without permission
                // reports PremiumOnly even if it is not downloaded. Free tracks skip both checks.
                // For example, isFree=false, hasTrial=false, hasPermission=true and
                // shouldDownload=true give ShouldDownload.
                when {
                    !isFree && hasTrialOrganization ->
                        AudioTrackDownloadStatus.Status.TrialOrganization
                    !isFree && !hasPermission ->
                        AudioTrackDownloadStatus.Status.PremiumOnly
                    shouldDownload ->
                        AudioTrackDownloadStatus.Status.ShouldDownload
                    else ->
                        AudioTrackDownloadStatus.Status.Downloaded
                }
            }
    }
}
