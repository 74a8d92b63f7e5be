/*
 * Wraps the track download view model as a no-argument action that emits its cancel event when
 * invoked.
 */
package app.audiocollection.binding.download.track

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.track.AudioTracksDownloadViewModel

class AudioTracksDownloadReloadAction(
    private val viewModel: AudioTracksDownloadViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.cancelEvent.emit()
    }
}
