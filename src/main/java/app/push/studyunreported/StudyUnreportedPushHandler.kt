/*
 * Posts a system notification for a ServiceNotification payload, but only when the injected
 * ModelProvider reports the Everyday flavor. Other flavors and other payload types are dropped.
 * The init block fills the provider in through the application's AppComponent, so it is set before
 * handle can run. The notification's title, icon, colour and text match the retention handler,
 * while a tap starts NoticeStudyUnreportedPushHandlerService.
 */
package app.push.studyunreported

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.di.AppComponent
import app.flavor.ModelProvider
import app.model.exam.AppFlavor
import app.push.PushNotificationHandler
import app.push.notification.service.ServiceNotification
import app.push.notification2.PushNotificationId
import javax.inject.Inject
import jp.prideno.ecp.android.application.push.noticeStudyUnreported.NoticeStudyUnreportedPushHandlerService
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class StudyUnreportedPushHandler(
    private val application: Application,
) : PushNotificationHandler {
    @Inject lateinit var appAppFlavorProvider: ModelProvider

    /**
     * Construction fails with ClassCastException when the application context does not implement
     * ContainerApplication; otherwise field injection sets appAppFlavorProvider here, so handle
     * can read it.
     */
    init {
        (application.applicationContext as? ContainerApplication
            ?: throw ClassCastException("application must implement ContainerApplication"))
            .getComponent(AppComponent::class.java)
            .inject(this)
    }

    override fun handle(context: Context, payload: PushNotificationId) {
        // The trailing .let makes this when an expression, so the compiler requires a branch for
        // every AppFlavor value and a new flavor will not build until it is handled here.
        when(appAppFlavorProvider.get()) {
            AppFlavor.TOEIC,
            AppFlavor.FourSkills,
            AppFlavor.Biz,
            AppFlavor.Student,
            -> {

            }
            AppFlavor.Everyday -> {
                when (payload) {
                    is ServiceNotification -> payload.let { msg ->
                        val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // Payloads with equal hash codes share an id, and notify replaces the
                        // earlier notification instead of adding a second.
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
                        builder.setStyle(NotificationCompat.BigTextStyle().bigText(msg.notificationText))
                        builder.setAutoCancel(true)
                        // With request code 0 and the same intent each time, FLAG_CANCEL_CURRENT
                        // cancels any earlier notification's PendingIntent before issuing this
                        // one.
                        builder.setContentIntent(
                            PendingIntent.getService(
                                application,
                                0 , // requestCode
                                Intent(application, NoticeStudyUnreportedPushHandlerService::class.java),
                                PendingIntent.FLAG_CANCEL_CURRENT
                            )
                        )

                        notificationManager.notify(notificationId, builder.build())
                    }
                    else -> {
                    }
                }
            }
        }.let { /* exhaustive */ }
    }
}
