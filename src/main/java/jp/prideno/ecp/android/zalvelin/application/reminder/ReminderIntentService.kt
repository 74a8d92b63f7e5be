/*
 * Handles each PendingIntent start on the IntentService worker thread: the int extra "requestCode"
 * selects a ReminderIntentType branch. ReminderPresenter does the scheduling and snoozing and
 * reports back through the ReminderView methods here. From Android O on, every start is promoted
 * to the foreground with the reminder notification before the branch runs, and demoted after it.
 * The same notification object is built for every start, so the one passed to startForeground is
 * also the one posted for the regular alarm.
 */
package jp.prideno.ecp.android.zalvelin.application.reminder

import android.app.IntentService
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.api.ReminderComponent
import app.notification.channel.NotificationChannelType
import app.reminder.api.ReminderIntentType
import app.reminder.handlers.ReminderPresenter
import app.reminder.handlers.ReminderToastRunnable
import app.reminder.handlers.ReminderView
import app.reminder.impl.ReminderAlarmScheduler
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R
import reminder.schedule.SnoozeDuration

/**
 * Started by the reminder's PendingIntents (ReminderAlarmScheduler), which carry the
 * ReminderIntentType request code: the regular alarm posts the reminder notification and sets the
 * next regular alarm; the notification's snooze actions set a snooze alarm; opening it starts the
 * app.
 */
class ReminderIntentService : IntentService("ReminderIntentService"), ReminderView {

    companion object {
        /**
         * Shared by startForeground, notify and cancel. The foreground notification and the
         * reminder notification therefore occupy one slot, and cancelling the id removes whichever
         * is showing.
         */
        const val NOTIFICATION_ID = 1
    }

    @Inject
    lateinit var presenter: ReminderPresenter

    @Inject
    lateinit var alarmScheduler: ReminderAlarmScheduler

    /**
     * Set to the service itself in onCreate; used for the toasts posted to the main thread.
     */
    lateinit var context: Context

    /**
     * onHandleIntent runs off the main thread, so toasts are posted through this main-looper
     * handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate() {
        super.onCreate()
        context = this
        (application as ContainerApplication).getComponent(ReminderComponent::class.java).injectIntentService(this)
        // Set after injection, so that the presenter exists and can report back through this view.
        presenter.service = this
    }

    override fun onHandleIntent(intent: Intent?) {
        // A null intent or a missing extra yields -1.
        val requestCode = intent?.getIntExtra("requestCode", -1) ?: -1
        // Built on every start, including snooze and open, because startForeground needs a
        // notification before any branch runs.
        val notification = createNotification()
        // Started as a foreground service from Android O on (PendingIntent.getForegroundService).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NOTIFICATION_ID, notification)
        }
        when (requestCode) {
            ReminderIntentType.REGULAR_ALARM.requestCode -> {
                // Notifying with the same id as the foreground notification keeps that
                // notification showing after stopForeground detaches it.
                NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification)
                presenter.scheduleReminder()
            }
            ReminderIntentType.SNOOZE_FIRST.requestCode -> presenter.snooze(SnoozeDuration.SNOOZE_FIRST)
            ReminderIntentType.SNOOZE_SECOND.requestCode -> presenter.snooze(SnoozeDuration.SNOOZE_SECOND)
            // If the package has no launch intent, nothing is started. NEW_TASK is needed because
            // a Service has no activity task to start into.
            ReminderIntentType.START_ACTIVITY.requestCode, ReminderIntentType.ALARM_CLOCK_ICON.requestCode ->
                packageManager.getLaunchIntentForPackage(packageName)?.let {
                    startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The regular alarm's notification stays; any other start leaves none behind.
            stopForeground(if (requestCode == ReminderIntentType.REGULAR_ALARM.requestCode) STOP_FOREGROUND_DETACH else STOP_FOREGROUND_REMOVE)
        }
        // Runs on every API level and clears the reminder notification after a snooze action, an
        // open or any other start that is not the regular alarm.
        if (requestCode != ReminderIntentType.REGULAR_ALARM.requestCode) {
            NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID)
        }
    }

    private fun createNotification() = NotificationChannelType.Reminder.let { channel ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not fail, so the channel can be
            // created again before every build.
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel.createChannel(this))
        }
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later;
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        NotificationCompat.Builder(this, channel.id)
            .setSmallIcon(R.drawable.ico_push_small)
            .setContentTitle(getString(R.string.reminder__notification_title))
            .setContentText(getString(R.string.reminder__notification_message))
            .setAutoCancel(true)
            .setContentIntent(alarmScheduler.createPendingIntent(ReminderIntentType.START_ACTIVITY, flags))
            .setDeleteIntent(alarmScheduler.createPendingIntent(ReminderIntentType.DELETE, flags))
            .addAction(0, getString(R.string.reminder__notification_snooze_first),
                       alarmScheduler.createPendingIntent(ReminderIntentType.SNOOZE_FIRST, flags))
            .addAction(0, getString(R.string.reminder__notification_snooze_second),
                       alarmScheduler.createPendingIntent(ReminderIntentType.SNOOZE_SECOND, flags))
            .build()
    }

    override fun showError() {
        // The presenter may call this from the worker thread, so the toast is posted to the main
        // looper.
        mainHandler.post { Toast.makeText(context, R.string.reminder__notification_error, Toast.LENGTH_SHORT).show() }
    }

    override fun showLoading() {
        // A service shows no progress.
    }

    override fun hideLoading() {
        // A service shows no progress.
    }

    override fun showSnoozeSelected(messageId: Int) {
        // The snooze confirmation is posted to the main thread in the same way.
        mainHandler.post(ReminderToastRunnable(this, messageId))
    }
}
