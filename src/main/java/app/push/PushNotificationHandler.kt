/*
 * Contract for code that reacts to a notification, given a context and its id.
 */
package app.push

import android.content.Context
import app.push.notification2.PushNotificationId

interface PushNotificationHandler {
    fun handle(context: Context, notificationId: PushNotificationId)
}
