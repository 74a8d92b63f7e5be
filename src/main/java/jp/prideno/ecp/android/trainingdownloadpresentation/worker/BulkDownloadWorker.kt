/*
 * Downloads one curriculum's content as WorkManager work, keeping the worker in the foreground
 * with a progress notification. createWork first promotes the worker with a 0-of-1 notification,
 * then reads the curriculumId input and subscribes to the use case's stream. Duplicate items are
 * dropped, and each remaining item goes to a mapper that receives this worker. The work reports
 * success only after every mapped step completes.
 */
package jp.prideno.ecp.android.trainingdownloadpresentation.worker

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import app.analytics2.AnalyticsTracker
import t.a.a.a.training.content.CurriculumId
import app.download.usecase.DownloadCurriculumContentUseCase
import app.flavor.ErrorDialogs
import app.worker.download.callback.BulkDownloadCompletionNotifier
import app.worker.download.callback.BulkDownloadDataMapper
import app.worker.download.callback.BulkDownloadErrorCallback
import io.reactivex.rxjava3.core.Single
import jp.studysapurienglish.everyday.R

class BulkDownloadWorker(
    context: Context,
    params: WorkerParameters,
    val bulkDownloadUseCase: DownloadCurriculumContentUseCase,
    val errorHandler: ErrorDialogs,
    val tracker: AnalyticsTracker,
) : RxWorker(context, params) {

    /**
     * A missing curriculumId returns failure without calling the use case. A stream error passes
     * through andThen, so the Single errors instead of emitting success.
     */
    override fun createWork(): Single<Result> {
        // This runs before the input check, so even a run that fails at once shows the
        // notification. The returned future is not awaited.
        setForegroundAsync(createForegroundInfo(1, 0))

        val curriculumId = inputData.getString("curriculumId")?.let { CurriculumId(it) } ?: return Single.just(Result.failure())

        // distinct drops any item equal to one already seen in the whole stream.
        // concatMapCompletable then runs one mapped step at a time in emission order.
        return bulkDownloadUseCase.downloadCurriculumContents(curriculumId)
            .distinct()
            .concatMapCompletable(BulkDownloadDataMapper(this))
            .doOnComplete(BulkDownloadCompletionNotifier(this))
            .doOnError(BulkDownloadErrorCallback(this))
            .andThen(Single.just(Result.success()))
    }

    /**
     * Both the text and the determinate bar use these values; for example, progress 3 and max 10
     * shows "3/10" with the bar at 30%.
     */
    fun createForegroundInfo(max: Int, progress: Int): ForegroundInfo {
        // The intent is tied to this worker's own id, so it cancels only this work request.
        val cancelPendingIntent = WorkManager.getInstance(applicationContext)
            .createCancelPendingIntent(id)
        val notification = NotificationCompat.Builder(applicationContext, "download")
            .setSmallIcon(R.drawable.ico_push_small)
            .setContentTitle("\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u4e2d...")
            .setContentText("$progress/$max")
            .setProgress(max, progress, false)
            .setOngoing(true)
            .setSilent(true)
            .setOnlyAlertOnce(true)
            // lets the user cancel this worker from the notification
            .addAction(android.R.drawable.ic_delete, "\u30ad\u30e3\u30f3\u30bb\u30eb", cancelPendingIntent)
            .setContentIntent(generatePendingIntent())
            .build()
        // A fixed id means each later ForegroundInfo replaces this notification rather than adding
        // another.
        return ForegroundInfo(200, notification)
    }

    fun generatePendingIntent(): PendingIntent =
        PendingIntent.getActivity(
            applicationContext,
            0,
            applicationContext.packageManager
                .getLaunchIntentForPackage(applicationContext.packageName),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
}
