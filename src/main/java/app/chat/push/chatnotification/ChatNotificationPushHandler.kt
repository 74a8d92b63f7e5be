/*
 * Posts a system notification for a chat push. handle acts only for the Everyday flavor, only on a
 * ChatNotification, and only while the injected ActivityTarget's isEnabled returns false. The
 * notification shows the app label as its title and the payload text as its body. Tapping it
 * starts ChatNotificationPushHandlerService with the chat's sid under the "chatId" extra. Both
 * fields are injected through ChatInjector in the constructor, which throws unless the application
 * context is a ContainerApplication.
 */
package app.chat.push.chatnotification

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
import app.push.notification.chat.ChatNotification
import app.flavor.ActivityTarget
import app.model.exam.AppFlavor
import app.flavor.ModelProvider
import javax.inject.Inject
import jp.prideno.ecp.android.communication.application.push.chatNotification.ChatNotificationPushHandlerService
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class ChatNotificationPushHandler(val application: Application) : PushNotificationHandler {
    @Inject
    lateinit var appActivityProvider: ActivityTarget
    @Inject
    lateinit var appAppFlavorProvider: ModelProvider

    init {
        val context = application.applicationContext
        if (context is ContainerApplication) {
            // Sets both lateinit fields before handle can read them.
            context.getComponent(ChatInjector::class.java).injectChatNotificationPushHandler(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }
    }

    override fun handle(context: Context, payload: PushNotificationId) {
        // Only the EVERYDAY flavor shows chat notifications
        when (appAppFlavorProvider.get()) {
            AppFlavor.Everyday -> {
                if (payload is ChatNotification) {
                    if (!appActivityProvider.isEnabled()) {
                        val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // The payload's hashCode serves as both the notification id and the
                        // PendingIntent request code. For example, two payloads that both hash to
                        // 42 post as notification 42, so the second replaces the first along with
                        // its tap target.
                        val id = payload.hashCode()
                        val builder = NotificationCompat.Builder(application, "default")
                        // The label shown for the app is read from the package's own
                        // ApplicationInfo and used as both the title and the ticker.
                        val applicationName = application.packageManager.getApplicationLabel(
                            application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
                        ).toString()
                        builder.setSmallIcon(R.drawable.ico_push_small)
                        builder.setColor(ContextCompat.getColor(application, R.color.secondary))
                        builder.setContentTitle(applicationName)
                        builder.setTicker(applicationName)
                        builder.setContentText(payload.notificationText)
                        // BigTextStyle lets the expanded notification show the whole text, which
                        // the single content line may cut short.
                        val style = NotificationCompat.BigTextStyle()
                        style.bigText(payload.notificationText)
                        builder.setStyle(style)
                        // Tapping the notification dismisses it.
                        builder.setAutoCancel(true)
                        val intent = Intent(application, ChatNotificationPushHandlerService::class.java)
                        // The extra key is the literal "chatId", and its value comes from the
                        // payload's chatSid.
                        intent.putExtra("chatId", payload.chatSid)
                        // Each chat notification uses its notification id as request code.
                        // FLAG_CANCEL_CURRENT cancels only the PendingIntent of the notification it
                        // replaces and builds one that carries this chatId.
                        val pendingIntent = PendingIntent.getService(application, id, intent, PendingIntent.FLAG_CANCEL_CURRENT)
                        builder.setContentIntent(pendingIntent)
                        val notification = builder.build()
                        notificationManager.notify(id, notification)
                    }
                }
            }
            AppFlavor.TOEIC,
            AppFlavor.FourSkills,
            AppFlavor.Biz,
            AppFlavor.Student -> {
            }
        }
    }
}
