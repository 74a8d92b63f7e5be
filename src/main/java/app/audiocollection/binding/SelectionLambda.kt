/*
 * Handles a tap on the captured track according to its download status. NOT_PURCHASED and
 * RESTRICTED advance the view model's selection: Default becomes StartOnly, StartOnly becomes a
 * Range spanning both taps, and a later tap extends or trims the Range. NOT_DOWNLOADED emits
 * startAction and DOWNLOADING emits stopAction.
 */
package app.audiocollection.binding

import app.course.model.audio.track.AudioTrackId
import app.download.status.AudioTrackDownloadStatus
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel
import kotlin.jvm.internal.Lambda

/**
 * Lambda capturing the clicked track: updates the track selection or triggers the start/stop action.
 */
class SelectionLambda(
    val viewModel: AudioCollectionViewModel,
    val clickedItem: AudioTrackId
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(any: Any?) {
        when (any as AudioTrackDownloadStatus.Status?) {
            AudioTrackDownloadStatus.Status.NOT_PURCHASED,
            AudioTrackDownloadStatus.Status.RESTRICTED -> {
                // If the tracks or the selection are not set yet, it returns with no change.
                val currentTracks = viewModel.tracks.value?.map { it.id } ?: return
                val oldSelection = viewModel.trackSelection.value ?: return
                val newSelection = when (oldSelection) {
                    is AudioCollectionViewModel.TrackSelection.Default ->
                        AudioCollectionViewModel.TrackSelection.StartOnly(currentTracks, clickedItem)

                    is AudioCollectionViewModel.TrackSelection.StartOnly -> {
                        // Both ids must be in currentTracks, because indexOf returns -1 otherwise
                        // and subList then throws.
                        val startIndex = currentTracks.indexOf(oldSelection.start)
                        val clickedIndex = currentTracks.indexOf(clickedItem)
                        // Tap order does not matter: for tracks [a,b,c,d,e], start d and tap b
                        // give indices 3 and 1, so subList(1, 4) is [b,c,d].
                        val maxIndex = maxOf(startIndex, clickedIndex)
                        val minIndex = minOf(startIndex, clickedIndex)
                        val rangeTrackIds = currentTracks.subList(minIndex, maxIndex + 1)
                        AudioCollectionViewModel.TrackSelection.Range(currentTracks, rangeTrackIds)
                    }

                    is AudioCollectionViewModel.TrackSelection.Range -> when {
                        // Tapping the first track of the range leaves the selection unchanged.
                        clickedItem == oldSelection.range.first() -> oldSelection
                        // A tap before the range start extends it backward while keeping its end:
                        // for range [c,d], tapping a gives [a,b,c,d].
                        currentTracks.indexOf(clickedItem) < currentTracks.indexOf(oldSelection.range.first()) ->
                            oldSelection.copy(
                                range = currentTracks.subList(
                                    currentTracks.indexOf(clickedItem),
                                    currentTracks.indexOf(oldSelection.range.last()) + 1
                                )
                            )
                        else -> oldSelection.copy(
                            range = currentTracks.subList(
                                currentTracks.indexOf(oldSelection.range.first()),
                                currentTracks.indexOf(clickedItem) + 1
                            )
                        )
                    }
                    is AudioCollectionViewModel.TrackSelection.NotInitialized -> throw IllegalStateException()
                }
                viewModel.trackSelection.value = newSelection
            }
            AudioTrackDownloadStatus.Status.NOT_DOWNLOADED -> viewModel.startAction.emit()
            AudioTrackDownloadStatus.Status.DOWNLOADING -> viewModel.stopAction.emit()
            null -> throw NoWhenBranchMatchedException()
        }
    }
}
