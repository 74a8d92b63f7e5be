/*
 * Holds the display text of a plain text push notification with its inherited string identifier.
 */
package app.push.notification.text

import app.push.notification2.PushNotificationId
import app.push.notification2.PushNotificationStringId

class TextNotification(
    id: PushNotificationStringId,
    val notificationText: String,
) : PushNotificationId(id)
