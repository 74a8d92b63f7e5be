/*
 * Posts a system notification for a coach assignment push when the injected flavor is Everyday and
 * the payload is a CoachAssignNotification; it ignores other flavors and payload types. Unlike the
 * chat handler, it has no ActivityTarget check, so it posts whenever those two conditions hold.
 * The notification carries the app label and the payload text, and tapping it starts
 * CoachAssignNotificationPushHandlerService. Its single field is injected through ChatInjector in
 * the constructor.
 */
package app.chat.push.coachassign

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.chat2.ChatInjector
import app.push.PushNotificationHandler
import app.push.notification2.PushNotificationId
import app.push.notification.coachassign.CoachAssignNotification
import app.model.exam.AppFlavor
import app.flavor.ModelProvider
import javax.inject.Inject
import jp.prideno.ecp.android.communication.application.push.coachAssignNotification.CoachAssignNotificationPushHandlerService
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class CoachAssignPushHandler(val application: Application) : PushNotificationHandler {
    @Inject
    lateinit var appAppFlavorProvider: ModelProvider

    init {
        val context = application.applicationContext
        if (context is ContainerApplication) {
            // This must run before handle, which reads the lateinit flavor field.
            context.getComponent(ChatInjector::class.java).injectCoachAssignPushHandler(this)
        } else {
            // An application whose context is not a ContainerApplication cannot build this
            // handler.
            throw ClassCastException("application must implement ContainerApplication")
        }
    }

    override fun handle(context: Context, payload: PushNotificationId) {
        // Only the EVERYDAY flavor shows coach assignment notifications
        when (appAppFlavorProvider.get()) {
            AppFlavor.Everyday -> {
                if (payload is CoachAssignNotification) {
                    val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // The id is the payload's hashCode. A push whose payload hashes equal to an
                    // earlier one replaces that notification, while pushes with different hashes
                    // stack as separate notifications.
                    val id = payload.hashCode()
                    val builder = NotificationCompat.Builder(application, "default")
                    // The title and ticker are the app's label, read from its own ApplicationInfo.
                    val applicationName = application.packageManager.getApplicationLabel(
                        application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
                    ).toString()
                    builder.setSmallIcon(R.drawable.ico_push_small)
                    builder.setColor(ContextCompat.getColor(application, R.color.secondary))
                    builder.setContentTitle(applicationName)
                    builder.setTicker(applicationName)
                    builder.setContentText(payload.notificationText)
                    // The expanded view shows the full payload text.
                    val style = NotificationCompat.BigTextStyle()
                    style.bigText(payload.notificationText)
                    builder.setStyle(style)
                    // Tapping the notification removes it.
                    builder.setAutoCancel(true)
                    // The intent carries no extras. With request code 0 and FLAG_UPDATE_CURRENT,
                    // every post shares the same PendingIntent for this service.
                    val pendingIntent = PendingIntent.getService(application, 0,
                            Intent(application, CoachAssignNotificationPushHandlerService::class.java), PendingIntent.FLAG_UPDATE_CURRENT)
                    builder.setContentIntent(pendingIntent)
                    val notification = builder.build()
                    notificationManager.notify(id, notification)
                }
            }
            AppFlavor.TOEIC,
            AppFlavor.Biz,
            AppFlavor.FourSkills,
            AppFlavor.Student -> {
            }
        }
    }
}
