/*
 * Marks a track download as finished by posting 100 as the progress and then emitting the complete
 * event.
 */
package app.audiocollection.binding.download.track

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.track.AudioTracksDownloadViewModel

class AudioTracksDownloadStartAction(
    private val viewModel: AudioTracksDownloadViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.progress.postValue(100)
        viewModel.completeEvent.emit()
    }
}
