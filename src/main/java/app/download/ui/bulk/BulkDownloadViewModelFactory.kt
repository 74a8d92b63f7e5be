/*
 * Builds a BulkDownloadViewModel for a BulkDownloadDialog, reading a WorkManager-backed
 * DownloadRepository and the dialog's curriculum id at creation time.
 */
package app.download.ui.bulk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager
import app.curriculum.CurriculumId
import app.worker.download.callback.DownloadRepository
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.bulk.BulkDownloadDialog
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.bulk.BulkDownloadViewModel

class BulkDownloadViewModelFactory(private val dialog: BulkDownloadDialog) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The dialog must be attached and its arguments must hold a serializable "curriculumId";
        // otherwise requireContext, requireArguments or the cast throws.
        val workManager = WorkManager.getInstance(dialog.requireContext().applicationContext)
        val curriculumId = dialog.requireArguments().getSerializable("curriculumId") as CurriculumId
        // modelClass is ignored and a BulkDownloadViewModel is always returned, hence the
        // unchecked-cast suppression.
        return BulkDownloadViewModel(DownloadRepository(workManager), curriculumId) as T
    }
}
