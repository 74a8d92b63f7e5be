/*
 * Enqueues a one-time bulk download for one audio collection and feeds the dialog's bindings with
 * its state and progress. Each request is unique under the name "download_work" and tagged
 * TAG_OUTPUT. Two MediatorLiveData objects watch work infos by that tag, one for state and one for
 * progress. Percent and both counts are derived from the progress object. The title, caption and
 * button text are fixed once at construction from the Mode.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.bulk

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.workDataOf
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.trainingautolistening.worker.AudioCollectionBulkDownloadWorker
import jp.studysapurienglish.everyday.R
import app.course.model.audio.AudioCollectionId
import app.di.work.ProgressObserver
import app.di.work.WorkManagerHolder
import app.di.work.DataObserver as WorkStateObserver
import app.training.download3.BulkDownloadProgress
import app.ui.observer.UnitLiveEvent
import app.util.mapToMediator

class AudioCollectionBulkDownloadViewModel(
    application: Application,
    val audioCollectionBulkDownloadWorkManager: WorkManagerHolder,
    val audioCollectionId: AudioCollectionId,
    val type: AudioCollectionBulkDownloadDialog.Mode
): BaseLdViewModel() {

    interface Listener {
    }

    /**
     * Observes work infos by TAG_OUTPUT, the tag that startWork adds to every request; the
     * observer converts them into a single state.
     */
    val workState: LiveData<WorkInfo.State> = MediatorLiveData<WorkInfo.State>().apply {
        addSource(
            audioCollectionBulkDownloadWorkManager.workManager.getWorkInfosByTagLiveData(TAG_OUTPUT),
            WorkStateObserver(this)
        )
    }
    /**
     * Reads the same tag-based work infos as workState but goes through ProgressObserver.
     */
    val progress: LiveData<BulkDownloadProgress> = MediatorLiveData<BulkDownloadProgress>().apply {
        addSource(
            audioCollectionBulkDownloadWorkManager.workManager.getWorkInfosByTagLiveData(TAG_OUTPUT),
            ProgressObserver(this)
        )
    }
    /**
     * Emitted by the dialog's button after it cancels the work; the dialog dismisses itself when
     * it observes this event.
     */
    val dismissEvent = UnitLiveEvent()

    /**
     * Each of these stays unset until progress emits its first value.
     */
    val percent = progress.mapToMediator { it.percent }
    val totalCount = progress.mapToMediator { it.totalCount }
    val downloadedCount = progress.mapToMediator { it.downloaded }

    val title = MutableLiveData<String>()
    val caption = MutableLiveData<String>()
    val buttonText = MutableLiveData<String>()

    /**
     * Both branches set all three texts, so the bound strings are never empty after construction.
     */
    init {
        when (type) {
            AudioCollectionBulkDownloadDialog.Mode.Download -> {
                title.value = application.getString(R.string.audio_collection_bulk_download__title)
                caption.value = application.getString(R.string.audio_collection_bulk_download__caption)
                buttonText.value = application.getString(R.string.audio_collection_bulk_download__button)
            }
            AudioCollectionBulkDownloadDialog.Mode.Update -> {
                title.value = application.getString(R.string.audio_collection_bulk_update__title)
                caption.value = application.getString(R.string.audio_collection_bulk_update__caption)
                buttonText.value = application.getString(R.string.audio_collection_bulk_update__button)
            }
        }
    }

    /**
     * The worker receives only the collection's raw id, stored under the worker's own input key.
     */
    fun startWork() {
        val data = workDataOf(
            AudioCollectionBulkDownloadWorker.AUTO_EXPIRE_AUDIO_COLLECTION_ID to audioCollectionId.rawValue
        )
        val request = OneTimeWorkRequestBuilder<AudioCollectionBulkDownloadWorker>().apply {
            setInputData(data)
            addTag(TAG_OUTPUT)
        }.build()

        audioCollectionBulkDownloadWorkManager.workManager.enqueueUniqueWork(
            "download_work",
            // cancel a existing job and start a new job
            ExistingWorkPolicy.REPLACE,
            request
        )
    }

    companion object {
        /**
         * Links every enqueued request to the workState and progress sources; changing the tag on
         * only one side would leave those sources empty.
         */
        private const val TAG_OUTPUT = "tag_output"
    }
}
