/*
 * Downloads an audio collection's content as foreground work, reading the collection id from the
 * input data. Each progress value from the use case first updates the ongoing notification and
 * then the published progress data, one value at a time. When the stream completes, a finished
 * notification is posted and success is returned. On error, the throwable is logged, an error
 * notification is shown, and the error passes on through the returned Single.
 */
package jp.prideno.ecp.android.trainingautolistening.worker

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import androidx.work.workDataOf
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.analytics2.AnalyticsTracker as Tracker
import app.util.logThrowable
import app.course.model.audio.AudioCollectionId
import app.flavor.ErrorDialogs as ErrorHandler
import app.notification.channel.NotificationChannelType as EcpNotificationChannel
import app.audio.usecase.download.DownloadBulkAudioCollectionContentUseCase
import jp.studysapurienglish.everyday.R

internal class AudioCollectionBulkDownloadWorker(
  context: Context,
  params: WorkerParameters,
  // region インジェクト
  private val downloadBulkAudioCollectionContentUseCase: DownloadBulkAudioCollectionContentUseCase,
  private val errorHandler: ErrorHandler,
  private val tracker: Tracker
  // endregion
) : RxWorker(context, params) {

  override fun createWork(): Single<Result> {
    // Shows the ongoing notification at 0/1 before any progress arrives. The returned future is
    // not awaited.
    setForegroundAsync(createForegroundInfo(1, 0))

    // A missing id string yields null, and the work then fails without downloading anything.
    val audioCollectionId = inputData
      .getString(AUTO_EXPIRE_AUDIO_COLLECTION_ID)
      ?.run(::AudioCollectionId)

    if (audioCollectionId == null) {
      return Single.just(Result.failure())
    }

    // distinct drops any progress value equal to one already emitted, so repeated values do not
    // post the notification again.
    return downloadBulkAudioCollectionContentUseCase.invoke(audioCollectionId)
      .distinct()
      .concatMapCompletable {
        // Waiting on the foreground future makes the notification update finish before the
        // progress data is set.
        Completable.fromFuture(setForegroundAsync(createForegroundInfo(it.totalCount, it.downloaded)))
          .andThen(
            setCompletableProgress(
              workDataOf(
                PROGRESS_DATA_KEY_TOTAL_COUNT to it.totalCount,
                PROGRESS_DATA_KEY_DOWNLOADED to it.downloaded,
              )
            )
          )
      }
      .doOnComplete {
        val notification = NotificationCompat
          .Builder(applicationContext, EcpNotificationChannel.Download.id)
          .setSmallIcon(R.drawable.ico_push_small)
          .setContentTitle("ダウンロード完了")
          .setAutoCancel(true)
          .setContentIntent(generatePendingIntent())
          .build()
        // Uses the same tag and id as the error notification, so each replaces the other.
        NotificationManagerCompat.from(applicationContext)
          .notify(NOTIFICATION_TAG, NOTIFICATION_ID, notification)
      }
      .doOnError {
        tracker.logThrowable(it)
        errorHandler.showNotification(
          applicationContext,
          EcpNotificationChannel.Download,
          NOTIFICATION_TAG,
          NOTIFICATION_ID,
          R.string.auto_listening_bulk_download_error,
        )
      }
      .andThen(Single.just(Result.success()))
  }

  /**
   * Builds a determinate, silent, ongoing notification whose action cancels this worker through
   * WorkManager by its id. setOnlyAlertOnce keeps repeated postings from alerting again.
   */
  private fun createForegroundInfo(
    totalTracksCount: Int,
    completedTracksCount: Int
  ): ForegroundInfo {

    // ワーカーをキャンセルするためのPendingIntent
    val intentPending: PendingIntent = WorkManager.getInstance(applicationContext)
      .createCancelPendingIntent(id)

    val notification: Notification = NotificationCompat
      .Builder(applicationContext, "download")
      .setSmallIcon(R.drawable.ico_push_small)
      .setContentTitle("ダウンロード中...")
      .setContentText("$completedTracksCount/$totalTracksCount")
      .setProgress(totalTracksCount, completedTracksCount, false)
      .setOngoing(true)
      .setSilent(true)
      .setOnlyAlertOnce(true)
      .addAction(
        android.R.drawable.ic_delete,
        "キャンセル",
        intentPending
      )
      .setContentIntent(generatePendingIntent())
      .build()

    return ForegroundInfo(NOTIFICATION_ID, notification)
  }

  private fun generatePendingIntent(): PendingIntent {
    // Opens the app's launch activity. Request code 0 with FLAG_CANCEL_CURRENT replaces any
    // earlier intent created by this method.
    return PendingIntent.getActivity(
      applicationContext,
      0,
      applicationContext.packageManager.getLaunchIntentForPackage(applicationContext.packageName),
      PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
  }

  companion object {
    private const val NOTIFICATION_ID = 200
    private const val NOTIFICATION_TAG = "audio_collection_bulk_download"

    /**
     * These are the input key for the collection id and the two progress keys for the total and
     * downloaded counts.
     */
    const val AUTO_EXPIRE_AUDIO_COLLECTION_ID = "audioCollectionId"
    const val PROGRESS_DATA_KEY_TOTAL_COUNT = "max"
    const val PROGRESS_DATA_KEY_DOWNLOADED = "progress"
  }
}
