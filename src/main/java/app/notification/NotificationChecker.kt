package app.notification

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.notification.channel.NotificationChannelType
import app.ui.handler.Defaults

class NotificationChecker internal constructor(private val application: Application) : Defaults {

    fun isChannelEnabled(ecpNotificationChannel: NotificationChannelType): Boolean {
        // Channels exist only from API 26, so older versions check only the app-wide switch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return NotificationManagerCompat
                .from(application)
                .areNotificationsEnabled()
        }
        val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The app-wide switch overrides every channel, so it is checked first.
        if (!notificationManager.areNotificationsEnabled()) {
            return false
        }
        val notificationChannel = notificationManager.getNotificationChannel(ecpNotificationChannel.id)
        // Importance NONE means the user turned this channel off; a channel not created yet (the
        // reminder creates it on its first notification) is not turned off.
        return notificationChannel?.importance != NotificationManager.IMPORTANCE_NONE
    }

    fun areNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(application).areNotificationsEnabled()
}
