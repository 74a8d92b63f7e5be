package app.download.ui.bulk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.curriculum.CurriculumId
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.bulk.BulkDownloadDialog

class BulkDownloadViewModelFactory(private val dialog: BulkDownloadDialog) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModelFactory = dialog.viewModelFactory
        // Throws if arguments are missing or curriculumId is absent or not a CurriculumId.
        val curriculumId = dialog.requireArguments().getSerializable("curriculumId") as CurriculumId
        // modelClass is not checked, so the cast assumes the caller asked for this type.
        return viewModelFactory.create(curriculumId) as T
    }
}
