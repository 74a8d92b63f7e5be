/*
 * Turns a TypedNotification push payload into a posted system notification and ignores every other
 * payload type. The notification is titled with the app's user-visible label and shows the payload
 * text, expanded through BigTextStyle. Tapping it starts
 * FollowUpContinuousLearnerNotificationPushHandlerService through a PendingIntent.
 */
package app.push.retention

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.push.PushNotificationHandler
import app.push.notification.type.TypedNotification
import app.push.notification2.PushNotificationId
import jp.prideno.ecp.android.application.push.retention.FollowUpContinuousLearnerNotificationPushHandlerService
import jp.studysapurienglish.everyday.R

class RetentionPushHandler(
    private val application: Application,
) : PushNotificationHandler {
    override fun handle(context: Context, payload: PushNotificationId) {
        when (payload) {
            is TypedNotification -> payload.let { msg ->
                val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // notify replaces any posted notification that has the same id, so payloads with
                // equal hash codes overwrite each other instead of stacking.
                val notificationId = msg.hashCode()

                val builder = NotificationCompat.Builder(application, "default")
                val applicationName = application.packageManager.getApplicationLabel(
                    application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
                ).toString()

                builder.setSmallIcon(R.drawable.ico_push_small)
                builder.setColor(ContextCompat.getColor(application, R.color.secondary))
                builder.setContentTitle(applicationName)
                builder.setTicker(applicationName)
                builder.setContentText(msg.notificationText)
                // Without BigTextStyle the content text is cut to one line; the expanded view
                // shows all of it.
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(msg.notificationText))
                // Auto-cancel removes the notification once the user taps it.
                builder.setAutoCancel(true)
                // The request code and the intent are the same for every notification, so
                // FLAG_CANCEL_CURRENT cancels the PendingIntent held by any earlier notification
                // and creates a new one.
                builder.setContentIntent(
                    PendingIntent.getService(
                        application,
                        0 , // requestCode
                        Intent(application, FollowUpContinuousLearnerNotificationPushHandlerService::class.java),
                        PendingIntent.FLAG_CANCEL_CURRENT
                    )
                )

                notificationManager.notify(notificationId, builder.build())
            }
            else -> {
            }
        }
    }
}
