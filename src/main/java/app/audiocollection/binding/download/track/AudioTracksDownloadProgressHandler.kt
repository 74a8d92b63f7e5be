/*
 * Forwards each download progress update's percent to the view model's progress LiveData.
 * postValue allows calls from background threads, and only the latest pending value is delivered.
 */
package app.audiocollection.binding.download.track

import app.training.download3.DownloadProgress
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.track.AudioTracksDownloadViewModel

class AudioTracksDownloadProgressHandler(
    private val viewModel: AudioTracksDownloadViewModel,
) : (DownloadProgress) -> Unit {
    override fun invoke(downloadProgress: DownloadProgress) {
        viewModel.progress.postValue(downloadProgress.percent)
    }
}
