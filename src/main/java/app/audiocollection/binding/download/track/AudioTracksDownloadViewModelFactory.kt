/*
 * Creates the track download view model for a dialog from its "audioCollectionId" and
 * "audioTrackId" arguments. Dependencies come from the component of the dialog's view model
 * factory, which must be the DI factory type. The audio collection repository and the training
 * content repository are bundled into an AudioCollectionDownloadInputs, which is passed in as the
 * download use case.
 */
package app.audiocollection.binding.download.track

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AudioTracksDownloadViewModelFactory as AudioTracksDownloadViewModelFactoryImpl
import app.audio.usecase.download.AudioCollectionDownloadInputs
import app.course.model.audio.AudioCollectionId
import app.course.model.audio.track.AudioTrackId
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.track.AudioTracksDownloadDialog
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.track.AudioTracksDownloadViewModel

class AudioTracksDownloadViewModelFactory(
    private val dialog: AudioTracksDownloadDialog,
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val component = (dialog.viewModelFactory as AudioTracksDownloadViewModelFactoryImpl).component
        // Each id must be present, or the cast to its non-null type fails.
        val audioCollectionId =
            dialog.requireArguments().getSerializable("audioCollectionId") as AudioCollectionId
        val audioTrackId =
            dialog.requireArguments().getSerializable("audioTrackId") as AudioTrackId
        // The training content repository fills the local download client slot.
        val inputs = AudioCollectionDownloadInputs(
            audioCollectionRepository = component.provideAudioCollectionRepository(),
            trainingDownloadLocalClient = component.provideTrainingContentRepository(),
        )
        return AudioTracksDownloadViewModel(
            downloadAudioTracksContentUseCase = inputs,
            audioCollectionId = audioCollectionId,
            audioTrackId = audioTrackId,
        ) as T
    }
}
