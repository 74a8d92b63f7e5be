/*
 * Exposes the state and progress of WorkManager work tagged "tag_output" to DownloadDialog as
 * LiveData. Two MediatorLiveData watch the same tag query. BulkStateObserver reduces it to a
 * WorkInfo.State and LessonProgressObserver to a DownloadProgress, and each receives the mediator
 * it posts into.
 */
package jp.prideno.ecp.android.trainingdownloadpresentation.ui.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.work.WorkInfo
import app.progress.DownloadProgress
import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.shared.mapLiveData
import app.worker.download.callback.BulkStateObserver
import app.worker.download.callback.DownloadRepository
import app.worker.download.callback.LessonProgressObserver

class DownloadViewModel(downloadWorkManager: DownloadRepository) : BaseLdViewModel() {
    val workManager = downloadWorkManager
    val stateLiveData: LiveData<WorkInfo.State> = MediatorLiveData<WorkInfo.State>().apply {
        addSource(downloadWorkManager.workManager.getWorkInfosByTagLiveData("tag_output"),
            BulkStateObserver(this)
        )
    }
    val outputLiveData: LiveData<DownloadProgress> = MediatorLiveData<DownloadProgress>().apply {
        addSource(downloadWorkManager.workManager.getWorkInfosByTagLiveData("tag_output"),
            LessonProgressObserver(this)
        )
    }

    /**
     * progressLiveData carries the max field and countLiveData the progress field of the same
     * DownloadProgress.
     */
    val progressLiveData: LiveData<Int> = outputLiveData.mapLiveData { it.max }
    val countLiveData: LiveData<Int> = outputLiveData.mapLiveData { it.progress }

    /**
     * Observed by DownloadDialog, where any event closes the dialog.
     */
    val eventQueue = UnitLiveEvent()
}
