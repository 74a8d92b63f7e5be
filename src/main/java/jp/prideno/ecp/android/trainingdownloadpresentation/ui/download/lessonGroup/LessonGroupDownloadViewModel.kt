/*
 * Turns the WorkManager records of the download into LiveData for the dialog. Two mediators watch
 * every WorkInfo tagged "tag_output": one derives a WorkInfo.State through LessonStateObserver,
 * the other a DownloadProgress through BulkProgressDataObserver. completedCount and totalCount map
 * that progress, and progressText is rebuilt as "completed/total" when either changes.
 */
package jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.work.WorkInfo
import app.curriculum.CurriculumId
import app.curriculum.lessongroup.lesson.LessonId
import app.download.viewmodel.LessonGroupProgressTextObserver
import app.download.viewmodel.LessonGroupProgressTextRefreshObserver
import app.progress.DownloadProgress
import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.shared.mapLiveData
import app.worker.download.callback.BulkProgressDataObserver
import app.worker.download.callback.DownloadRepository
import app.worker.download.callback.LessonStateObserver
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

class LessonGroupDownloadViewModel(
    val lessonGroupDownloadWorkManager: DownloadRepository,
    val curriculumId: CurriculumId,
    val targetLessonIds: List<LessonId>
) : BaseLdViewModel() {
    interface Factory

    /**
     * getWorkInfosByTagLiveData emits the list of all work with the tag, so the observer receives
     * a list, not one WorkInfo.
     */
    val state: LiveData<WorkInfo.State> = MediatorLiveData<WorkInfo.State>().also {
        it.addSource(
            lessonGroupDownloadWorkManager.workManager.getWorkInfosByTagLiveData("tag_output"),
            LessonStateObserver(it)
        )
    }

    val workInfos: LiveData<DownloadProgress> = MediatorLiveData<DownloadProgress>().also {
        it.addSource(
            lessonGroupDownloadWorkManager.workManager.getWorkInfosByTagLiveData("tag_output"),
            BulkProgressDataObserver(it)
        )
    }

    /**
     * The dialog observes this event and closes on each emission.
     */
    val tracker = UnitLiveEvent()

    @JvmField val completedCount = workInfos.mapLiveData { it.progress }
    @JvmField val totalCount = workInfos.mapLiveData { it.max }

    /**
     * Null counts print as 0: before any progress the text is "0/0", and after progress 3 of max
     * 10 it is "3/10".
     */
    @JvmField val progressText: LiveData<String> = MediatorLiveData<String>().also {
        val updateProgressText: () -> Unit = {
            it.value = StringBuilder()
                .append(completedCount.value ?: 0)
                .append("/")
                .append(totalCount.value ?: 0)
                .toString()
        }
        // The same lambda is given to the observers of both counts, so either source can refresh
        // the text.
        it.addSource(completedCount, LessonGroupProgressTextRefreshObserver(updateProgressText))
        it.addSource(totalCount, LessonGroupProgressTextObserver(updateProgressText))
    }
}
