/*
 * Defines each notification channel the app offers: its id, localized name and description, and
 * how createChannel builds an Android NotificationChannel from them. Every entry sets public
 * lock-screen visibility and differs mainly in importance, and Incoming also sets a ringtone
 * sound. createChannel only returns the channel, so callers must register it with
 * NotificationManager.createNotificationChannel. Android keeps a registered channel's importance
 * and sound, so changing them here does not affect devices where the channel already exists.
 */
package app.notification.channel

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.annotation.StringRes
import jp.studysapurienglish.everyday.R

enum class NotificationChannelType(val id: String, @StringRes val nameResId: Int, @StringRes val descriptionResId: Int) {
    Default(
            "default",
            R.string.notification__default_name,
            R.string.notification__default_description
    ) {
        @TargetApi(Build.VERSION_CODES.O)
        override fun createChannel(context: Context): NotificationChannel {
            // Default importance makes a sound but does not pop up on screen.
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            return NotificationChannel(id, context.getString(nameResId), importance).apply {
                description = context.getString(descriptionResId)
                // Public visibility shows the full notification content on a locked screen.
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
        }
    },
    Reminder(
            id = "reminder",
            nameResId = R.string.notification__reminder_name,
            descriptionResId = R.string.notification__reminder_description
    ) {
        @TargetApi(Build.VERSION_CODES.O)
        override fun createChannel(context: Context): NotificationChannel {
            // High importance lets reminders pop up as heads-up notifications.
            val importance = NotificationManager.IMPORTANCE_HIGH
            return NotificationChannel(id, context.getString(nameResId), importance).apply {
                description = context.getString(descriptionResId)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
        }
    },
    Incoming(
            id = "incoming",
            nameResId = R.string.notification__incoming_name,
            descriptionResId = R.string.notification__incoming_description
    ) {
        @TargetApi(Build.VERSION_CODES.O)
        override fun createChannel(context: Context): NotificationChannel {
            val importance = NotificationManager.IMPORTANCE_HIGH
            return NotificationChannel(id, context.getString(nameResId), importance).apply {
                // Notification usage routes the sound through the notification stream; the content
                // type only describes the audio.
                val audioAttributes = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                // Uses the device's default ringtone rather than its notification tone, so this
                // channel rings like a call.
                val ringtone = RingtoneManager
                        .getDefaultUri(RingtoneManager.TYPE_RINGTONE)

                setSound(ringtone, audioAttributes)
                description = context.getString(descriptionResId)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
        }
    },
    NormeMex(
            id = "normemex",
            nameResId = R.string.notification__normemex_name,
            descriptionResId = R.string.notification__normemex_description
    ) {
        @TargetApi(Build.VERSION_CODES.O)
        override fun createChannel(context: Context): NotificationChannel {
            // Low importance shows the notification without any sound.
            val importance = NotificationManager.IMPORTANCE_LOW
            return NotificationChannel(id, context.getString(nameResId), importance).apply {
                description = context.getString(descriptionResId)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
        }
    },
    Download(
            id = "download",
            nameResId = R.string.notification__download_name,
            descriptionResId = R.string.notification__download_description
    ) {
        @TargetApi(Build.VERSION_CODES.O)
        override fun createChannel(context: Context): NotificationChannel {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            return NotificationChannel(id, context.getString(nameResId), importance).apply {
                description = context.getString(descriptionResId)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
        }
    };

    /**
     * NotificationChannel exists only from API 26; TargetApi just silences lint, so callers must
     * check the version first.
     */
    @TargetApi(Build.VERSION_CODES.O)
    abstract fun createChannel(context: Context): NotificationChannel

    companion object {
    }
}
