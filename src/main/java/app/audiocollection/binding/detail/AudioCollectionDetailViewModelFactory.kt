/*
 * Builds the audio collection detail view model for a dialog. Its dependencies come from the
 * component held by the dialog's view model factory, and the collection id comes from the dialog's
 * arguments. The requested modelClass is never checked, so this view model is returned whatever
 * class is asked for.
 */
package app.audiocollection.binding.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AudioCollectionDetailViewModelFactory as AudioCollectionDetailViewModelFactoryImpl
import app.course.model.audio.AudioCollectionId
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.detail.AudioCollectionDetailDialog
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.detail.AudioCollectionDetailViewModel

/**
 * AudioCollectionDetailViewModel用のファクトリー
 */
class AudioCollectionDetailViewModelFactory(
    private val dialog: AudioCollectionDetailDialog,
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws ClassCastException unless the dialog's view model factory is the DI factory type.
        val component = (dialog.viewModelFactory as AudioCollectionDetailViewModelFactoryImpl).component
        // requireArguments throws if the dialog has no arguments, and a missing
        // "KeyAudioCollectionId" entry gives null, which then fails the cast to the non-null id
        // type.
        val audioCollectionId =
            dialog.requireArguments().getSerializable("KeyAudioCollectionId") as AudioCollectionId
        return AudioCollectionDetailViewModel(
            getAudioCollectionWithStudyRecordUseCase = component.provideAudioCollectionStudyRecordUseCase(),
            audioCollectionId = audioCollectionId,
        ) as T
    }
}
