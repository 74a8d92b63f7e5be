/*
 * Shows a system notification for link pushes. The app label is the title, the payload text is the
 * expanded body, and tapping opens the resolved link URL in a viewing app.
 */
package app.push.notification3

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.analytics2.AnalyticsTracker
import app.push.PushNotificationHandler
import app.push.notification.link.LinkNotification
import app.push.notification2.PushNotificationId
import jp.studysapurienglish.everyday.R

class NotificationPushHandler(
    private val application: Application,
    private val tracker: AnalyticsTracker,
) : PushNotificationHandler {
    override fun handle(context: Context, payload: PushNotificationId) {
        // Only LinkNotification payloads post anything; any other payload is ignored.
        when (payload) {
            is LinkNotification -> {
                val nm = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The id comes from the payload's hash code, so two payloads with equal hash codes
                // share one tray entry and the later one replaces the earlier.
                val notificationId = payload.hashCode()
                val appLabel = application.packageManager.getApplicationLabel(
                    application.packageManager.getApplicationInfo(
                        application.packageName,
                        PackageManager.GET_META_DATA,
                    ),
                ).toString()
                // The notification posts on the channel with id "default"; on Android 8 and later
                // it appears only if that channel exists. The tap intent uses request code 0 with
                // FLAG_CANCEL_CURRENT, so each post cancels the previous pending intent, and it
                // opens the link as returned by tracker.getPreference.
                val builder = NotificationCompat.Builder(application, "default")
                    .setSmallIcon(R.drawable.ico_push_small)
                    .setColor(ContextCompat.getColor(application, R.color.secondary))
                    .setContentTitle(appLabel)
                    .setTicker(appLabel)
                    .setContentText(payload.notificationText)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(payload.notificationText))
                    .setAutoCancel(true)
                    .setContentIntent(
                        PendingIntent.getActivity(
                            application,
                            0,
                            Intent(Intent.ACTION_VIEW, Uri.parse(tracker.getPreference(payload.linkUrl))),
                            PendingIntent.FLAG_CANCEL_CURRENT,
                        ),
                    )
                nm.notify(notificationId, builder.build())
            }
        }
    }
}
