/*
 * Turns homework push payloads into a system notification and ignores every other payload type.
 * The notification uses the app's label as its title and ticker. The payload text is the body and
 * also the expanded big-text content. Tapping it opens the app's launch activity and dismisses the
 * notification.
 */
package app.homework.notification

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.push.PushNotificationHandler
import app.push.notification.homework.HomeworkNotification
import app.push.notification2.PushNotificationId
import jp.studysapurienglish.everyday.R

class HomeworkNotifier(
    private val application: Application
) : PushNotificationHandler {

    override fun handle(
        context: Context,
        payload: PushNotificationId
    ) {
        // Any other payload type returns without posting anything.
        if (payload is HomeworkNotification) {
            val notificationManager = application
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Equal payloads share a hash and so replace each other's notification. Different
            // payloads can still collide.
            val id = payload.hashCode()

            // On Android 8 and later, nothing is shown unless a channel with this id has been
            // created.
            val builder = NotificationCompat.Builder(application, "default")

            val appName =
                application.packageManager.getApplicationLabel(
                    application.packageManager.getApplicationInfo(
                        application.packageName,
                        PackageManager.GET_META_DATA
                    )
                ).toString()

            builder.apply {
                setSmallIcon(R.drawable.ico_push_small)

                color = ContextCompat.getColor(application, R.color.secondary)

                setContentTitle(appName)
                setTicker(appName)
                setContentText(payload.notificationText)

                val bigTextStyle = NotificationCompat.BigTextStyle()
                bigTextStyle.bigText(payload.notificationText)

                setStyle(bigTextStyle)
                setAutoCancel(true)

                val toLaunch = application.packageManager
                    .getLaunchIntentForPackage(application.packageName)

                // Request code 0 with CANCEL_CURRENT cancels and replaces any earlier matching
                // PendingIntent. IMMUTABLE stops the receiver from altering the intent.
                setContentIntent(
                    PendingIntent.getActivity(
                        application, 0, toLaunch,
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
            }
            val notification = builder.build()
            notificationManager.notify(id, notification)
        }
    }
}
