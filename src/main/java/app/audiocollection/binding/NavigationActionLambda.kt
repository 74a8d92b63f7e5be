/*
 * Maps the download status of the captured track to a view model reaction. A track that should be
 * downloaded posts the collection id and track id pair on startTrackEvent, and a downloaded one
 * starts playback. Premium-only tracks emit itemTapped, and trial-organization tracks emit
 * showNotice.
 */
package app.audiocollection.binding

import app.course.model.audio.track.AudioTrackId
import app.download.status.AudioTrackDownloadStatus
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel
import kotlin.jvm.internal.Lambda

/**
 * Navigation/action lambda capturing the clicked item id.
 */
class NavigationActionLambda(
    val viewModel: AudioCollectionViewModel,
    val clickedItem: AudioTrackId
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(any: Any?) {
        when (any as AudioTrackDownloadStatus.Status?) {
            AudioTrackDownloadStatus.Status.ShouldDownload ->
                viewModel.startTrackEvent.value = viewModel.audioCollectionId to clickedItem
            AudioTrackDownloadStatus.Status.Downloaded ->
                viewModel.startAudioTrack()
            AudioTrackDownloadStatus.Status.PremiumOnly ->
                viewModel.itemTapped.emit()
            AudioTrackDownloadStatus.Status.TrialOrganization ->
                viewModel.showNotice.emit()
            // A null status throws, so callers must always pass a non-null status.
            null -> throw NoWhenBranchMatchedException()
        }
    }
}
