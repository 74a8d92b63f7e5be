/*
 * Posts a system notification for a text push, but only when the injected ModelProvider reports
 * the Everyday flavor. Every other flavor, and any payload that is not a TextNotification, returns
 * without doing anything. Construction fetches the ChatInjector component from the application's
 * container and injects into this instance, so appAppFlavorProvider must be set before handle
 * runs. Tapping the notification starts MissedCallsNotificationPushHandlerService rather than an
 * activity.
 */
package app.push.notification

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.chat2.ChatInjector
import app.model.exam.AppFlavor
import app.flavor.ModelProvider
import app.push.PushNotificationHandler
import app.push.notification2.PushNotificationId
import app.push.notification.text.TextNotification
import jp.prideno.ecp.android.communication.application.push.missedCalls.MissedCallsNotificationPushHandlerService
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R
import javax.inject.Inject

class MissedCallPushHandler(
  private val application: Application
) : PushNotificationHandler {

  @Inject internal
  lateinit var appAppFlavorProvider: ModelProvider

  init {
    // The application context must implement ContainerApplication; otherwise construction fails
    // with ClassCastException.
    val container = application.applicationContext as? ContainerApplication
      ?: throw ClassCastException("application must implement ContainerApplication")
    container.getComponent(ChatInjector::class.java)
        .injectPushEventHandler(service = this)
  }

  override fun handle(context: Context, payload: PushNotificationId) {
    // Reading the lateinit provider throws if the injection in init did not set it.
    when (appAppFlavorProvider.get()) {
      AppFlavor.TOEIC -> return
      AppFlavor.FourSkills -> return
      AppFlavor.Biz -> return
      AppFlavor.Student -> return
      AppFlavor.Everyday -> {
        if (payload !is TextNotification) return
        val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The payload's hashCode becomes the notification id, so a payload with the same hash
        // replaces the notification already shown instead of adding another one.
        val type = payload.hashCode()

        // "default" is the id of the default notification channel
        val notificationBuilder =
          NotificationCompat.Builder(application, "default")

        val appName = application.packageManager.getApplicationLabel(
          application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
        ).toString()
        notificationBuilder.apply {
          setSmallIcon(R.drawable.ico_push_small)
          setColor(ContextCompat.getColor(application, R.color.secondary))
          setContentTitle(appName)
          setTicker(appName)
          setContentText(payload.notificationText)
          setStyle(NotificationCompat.BigTextStyle()
              .bigText(payload.notificationText))

          setAutoCancel(true)
          // Request code 0 with the same Intent gives every notification the same PendingIntent
          // identity. FLAG_CANCEL_CURRENT cancels the earlier one and creates a fresh one, and
          // FLAG_IMMUTABLE sets the mutability that Android 12 and later require.
          val servicePendingIntent = PendingIntent.getService(
            application,
            0,
            Intent(application, MissedCallsNotificationPushHandlerService::class.java),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
          )
          setContentIntent(servicePendingIntent)
          notificationManager.notify(type, build())
        }
      }
    }
  }
}
