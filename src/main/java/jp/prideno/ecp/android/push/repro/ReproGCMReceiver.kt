/*
 * Builds and shows system notifications for Repro pushes that arrive as broadcasts. It passes on
 * pushes carrying rpr_body, filters out duplicates, and checks for the repro and message extras.
 * It then picks a branch from the numeric pushEventType. Each branch parses the JSON in the
 * notification extra with Gson, builds a screen Intent through the injected Navigator, and posts a
 * notification from the shared builder. Every branch posts with the same tag and id, so a newer
 * Repro notification replaces the one shown before it.
 */
package jp.prideno.ecp.android.push.repro

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.push.PushInjector
import app.push.token.PushOpenType
import app.push.notification2.PushNotificationType
import app.training.json.DailyQuizNotificationResponse
import app.training.json.NoticeItem
import app.flavor.Navigator
import app.internal.PushNotificationReceiver
import com.google.gson.Gson
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R
import javax.inject.Inject

class ReproGCMReceiver : PushNotificationReceiver() {


    @Inject
    lateinit var externalScreenTransition: Navigator

    /**
     * On API 26 and above the builder uses the "default" channel id. Older versions use the
     * deprecated channel-less constructor. All notifications get the same small icon, accent
     * colour, auto-cancel and current timestamp.
     */
    fun createCommonNotificationBuilder(context: Context): NotificationCompat.Builder {
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(context, "default")
        } else {
            @Suppress("DEPRECATION")
            NotificationCompat.Builder(context)
        }
        return builder
            .setSmallIcon(R.drawable.ico_push_small)
            .setColor(ContextCompat.getColor(context, R.color.secondary))
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        val extras = intent?.extras
        // When rpr_body is present, the Repro SDK builds the notification itself, so this receiver
        // stops here.
        if (extras != null && extras.containsKey("rpr_body")) {
            // 以降の処理を実行せず、SDKに任せる
            return
        }

        // Intent Duplicated
        if (PushNotificationReceiver.isDuplicate(context, extras)) return
        // The duplicate check and the marking run before the null check below, so both helpers may
        // receive a null context or extras.
        PushNotificationReceiver.markReceived(context, extras)

        // Injection follows this check, so externalScreenTransition is usable only past this
        // point.
        if (intent == null || extras == null || context == null) {
            return
        }

        (context.applicationContext as ContainerApplication).getComponent(PushInjector::class.java).injectReproReceiver(this)

        // Both the repro marker and a message extra are required; otherwise nothing is shown.
        if (!extras.containsKey("repro")) return
        if (!extras.containsKey("message")) return

        val message = extras.getString("message") ?: return
        // A message that is empty or all whitespace produces no notification.
        if (message.isEmpty() || message.isBlank()) return
        // A missing or non-numeric pushEventType gives null, and a number matching no type's code
        // gives None. Both cases fall to the else branch.
        val notifyEventType = extras.getString("pushEventType")?.toIntOrNull()?.let {
            PushNotificationType.values().firstOrNull { type -> type.code == it }
                ?: PushNotificationType.None
        }
        val notificationM = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        when (notifyEventType) {
            PushNotificationType.DailyQuiz -> {
                // A failed parse, or a null result when the notification extra is absent, ends
                // handling without a notification.
                val noticeItem = try {
                    Gson().fromJson(
                        extras.getString("notification"),
                        DailyQuizNotificationResponse::class.java
                    )
                } catch (ex: Exception) {
                    null
                } ?: return

                val title = noticeItem.title
                val curriculumId = noticeItem.curriculumId
                val lessonId = noticeItem.lessonId
                val trainingId = noticeItem.trainingId
                // All four fields are needed to build the share Intent, so a payload missing any
                // of them is dropped.
                if (title == null || curriculumId == null || lessonId == null || trainingId == null) {
                    return
                }

                val target = externalScreenTransition.createShareIntent(
                    context,
                    curriculumId,
                    lessonId,
                    trainingId
                )
                // Request code 0 is used in every branch, and FLAG_CANCEL_CURRENT cancels any
                // matching earlier PendingIntent before the new one is made.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    target,
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
                val notification = createCommonNotificationBuilder(context)
                    .setTicker(title)
                    .setContentTitle(title)
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(message)
                    )
                    .setContentText(message)
                    .setContentIntent(pendingIntent)
                    .build()
                // Tag "Repro" plus the package name with id 1 is shared by all three branches, so
                // this replaces any Repro notification still showing.
                notificationM.notify("Repro${context.packageName}", 1, notification)
            }
            PushNotificationType.Notice -> {
                // お知らせ
                val noticeItem = try {
                    Gson().fromJson(
                        extras.getString("notification"),
                        NoticeItem::class.java
                    )
                } catch (ex: Exception) {
                    null
                } ?: return

                // A notice without a title is dropped; the notice always opens the home screen.
                val title = noticeItem.title ?: return
                val target = externalScreenTransition.createHomeIntent(context)
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    target,
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
                val notification = createCommonNotificationBuilder(context)
                    .setTicker(title)
                    .setContentTitle(title)
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(message)
                    )
                    .setContentText(message)
                    .setContentIntent(pendingIntent)
                    .build()
                notificationM.notify("Repro${context.packageName}", 1, notification)
            }
            else -> {
                val noticeItem = try {
                    Gson().fromJson(
                        extras.getString("notification"),
                        NoticeItem::class.java
                    )
                } catch (ex: Exception) {
                    null
                } ?: return

                // アプリ名をタイトルとする
                val packageManager = context.packageManager
                // For other event types the app's own label is used as the title instead of
                // anything from the payload.
                val applicationInfo = packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                val title = (packageManager.getApplicationLabel(applicationInfo).toString())

                val notificationBuilder = createCommonNotificationBuilder(context)
                    .setTicker(title)
                    .setContentTitle(title)
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(message)
                    )
                    .setContentText(message)


                // イベント種別で遷移先を変える
                val openType = PushOpenType.values().firstOrNull {
                    // An eventTypeIdentifier that matches no PushOpenType code falls back to
                    // Unknown.
                    it.code == noticeItem.eventTypeIdentifier.toInt()
                } ?: PushOpenType.Unknown
                // Web opens the player with detailUrl, Normal opens the course for the item id,
                // and any other type opens the main screen.
                val target = when (openType) {
                    PushOpenType.Web -> externalScreenTransition.createPlayerIntent(
                        context,
                        noticeItem.detailUrl
                    )
                    PushOpenType.Normal -> externalScreenTransition.createCourseIntent(
                        context,
                        noticeItem.id
                    )
                    else -> externalScreenTransition.createMainIntent(context)
                }

                val pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    target,
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
                val notification = notificationBuilder
                    .setContentIntent(pendingIntent)
                    .build()

                // The same tag and id as the other branches are used, so only one Repro
                // notification is visible at a time.
                notificationM.notify("Repro${context.packageName}", 1, notification)
            }
        }
    }
}
