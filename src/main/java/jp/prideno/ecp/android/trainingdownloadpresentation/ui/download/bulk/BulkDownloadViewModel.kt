/*
 * Holds the repository and curriculum id for a bulk download and turns the WorkManager entries
 * tagged "tag_output" into LiveData for BulkDownloadDialog. Both MediatorLiveData watch the same
 * tag query. WorkStateObserver reduces it to a WorkInfo.State and BulkProgressObserver to a
 * DownloadProgress, each posting into the mediator it receives.
 */
package jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.bulk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.work.WorkInfo
import app.progress.DownloadProgress
import app.curriculum.CurriculumId
import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.shared.mapLiveData
import app.worker.download.callback.BulkProgressObserver
import app.worker.download.callback.DownloadRepository
import app.worker.download.callback.WorkStateObserver

class BulkDownloadViewModel(
    bulkDownloadWorkManager: DownloadRepository,
    curriculumId: CurriculumId
) : BaseLdViewModel() {
    interface CurriculumTag
    val workManager = bulkDownloadWorkManager
    /**
     * Read by BulkDownloadDialog when building the worker's input data.
     */
    val curriculumId = curriculumId
    val stateLiveData: LiveData<WorkInfo.State> = MediatorLiveData<WorkInfo.State>().apply {
        addSource(
            bulkDownloadWorkManager.workManager.getWorkInfosByTagLiveData("tag_output"),
            WorkStateObserver(this)
        )
    }
    val itemsLiveData: LiveData<DownloadProgress> = MediatorLiveData<DownloadProgress>().apply {
        addSource(
            bulkDownloadWorkManager.workManager.getWorkInfosByTagLiveData("tag_output"),
            BulkProgressObserver(this)
        )
    }

    /**
     * progressLiveData exposes the max field and countLiveData the progress field of each
     * DownloadProgress.
     */
    val progressLiveData: LiveData<Int> = itemsLiveData.mapLiveData { it.max }
    val countLiveData: LiveData<Int> = itemsLiveData.mapLiveData { it.progress }

    /**
     * Any event here makes BulkDownloadDialog dismiss.
     */
    val eventQueue = UnitLiveEvent()
}
