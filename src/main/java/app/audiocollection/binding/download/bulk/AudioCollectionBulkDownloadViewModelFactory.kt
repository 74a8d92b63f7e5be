/*
 * Builds the bulk download view model for a dialog from two serialized arguments and a component's
 * dependencies: the mode under "type" and the collection id under "collectionId". The component is
 * taken from the dialog's listener, and the Application and work manager holder are both obtained
 * from that component. The requested modelClass is ignored, so this view model is returned for any
 * request.
 */
package app.audiocollection.binding.download.bulk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AudioCollectionBulkDownloadViewModelFactory as AudioCollectionBulkDownloadViewModelFactoryImpl
import app.course.model.audio.AudioCollectionId
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.bulk.AudioCollectionBulkDownloadDialog
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.bulk.AudioCollectionBulkDownloadViewModel
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory

class AudioCollectionBulkDownloadViewModelFactory(
    private val dialog: AudioCollectionBulkDownloadDialog,
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Both arguments must be present and of the cast types, or creation fails with a cast
        // error.
        val type =
            dialog.requireArguments().getSerializable("type") as AudioCollectionBulkDownloadDialog.Mode
        val audioCollectionId =
            dialog.requireArguments().getSerializable("collectionId") as AudioCollectionId
        // Throws ClassCastException when the listener is any type other than the DI factory.
        val component = (dialog.listener as AudioCollectionBulkDownloadViewModelFactoryImpl).component
        return AudioCollectionBulkDownloadViewModel(
            application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule),
            audioCollectionBulkDownloadWorkManager = component.provideWorkManagerHolder(),
            audioCollectionId = audioCollectionId,
            type = type,
        ) as T
    }
}
