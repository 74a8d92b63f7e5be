/*
 * Downloads a chosen set of lessons within a curriculum as foreground WorkManager work. createWork
 * shows a starting notification, then requires two inputs: curriculumId, and targetLessonIds
 * stored as a String array. If either is missing, it returns failure. Otherwise it passes the
 * curriculum and lesson ids to the use case and sends each distinct emitted item, in order,
 * through a mapper that gets this worker. Completion and error callbacks also receive the worker,
 * and success is emitted only after the whole stream completes.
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
import t.a.a.a.training.content.LessonId
import app.download.usecase.DownloadLessonGroupContentsUseCase
import app.flavor.ErrorDialogs
import app.worker.download.callback.LessonGroupDownloadCompletionNotifier
import app.worker.download.callback.LessonGroupDownloadDataMapper
import app.worker.download.callback.LessonGroupDownloadErrorCallback
import io.reactivex.rxjava3.core.Single
import jp.studysapurienglish.everyday.R

class LessonGroupDownloadWorker(
    context: Context,
    params: WorkerParameters,
    val downloadLessonGroupContentUseCase: DownloadLessonGroupContentsUseCase,
    val errorHandler: ErrorDialogs,
    val tracker: AnalyticsTracker,
) : RxWorker(context, params) {

    override fun createWork(): Single<Result> {
        // This is called before the inputs are validated, so a run with bad inputs still posts the
        // notification briefly.
        setForegroundAsync(createForegroundInfo(1, 0))

        val curriculumId = inputData.getString("curriculumId")?.let { CurriculumId(it) } ?: return Single.just(Result.failure())
        // A missing key or a value of any other type than Array<String> fails the work. Each
        // string becomes a LessonId in array order, and an empty array yields an empty list.
        val targetLessonList =
            (inputData.keyValueMap["targetLessonIds"] as? Array<String> ?: return Single.just(Result.failure())).map { LessonId(it) }

        // Any error from the use case or a mapped step skips the success emission, and the
        // returned Single fails.
        return downloadLessonGroupContentUseCase.downloadLessonGroupContents(curriculumId, targetLessonList)
            .distinct()
            .concatMapCompletable(LessonGroupDownloadDataMapper(this))
            .doOnComplete(LessonGroupDownloadCompletionNotifier(this))
            .doOnError(LessonGroupDownloadErrorCallback(this))
            .andThen(Single.just(Result.success()))
    }

    /**
     * Called first with max 1 and progress 0, giving an empty bar and the text "0/1".
     */
    fun createForegroundInfo(max: Int, progress: Int): ForegroundInfo {
        val cancelPendingIntent = WorkManager.getInstance(applicationContext)
            .createCancelPendingIntent(id)
        // Ongoing keeps the notification from being swiped away during the download. Silent and
        // alert-once keep repeated progress updates from making sound.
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
        return ForegroundInfo(200, notification)
    }

    /**
     * FLAG_CANCEL_CURRENT discards any existing PendingIntent with request code 0 and the same
     * intent before creating this one. The intent opens the app through its launch intent.
     */
    fun generatePendingIntent(): PendingIntent =
        PendingIntent.getActivity(
            applicationContext,
            0,
            applicationContext.packageManager
                .getLaunchIntentForPackage(applicationContext.packageName),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

}
