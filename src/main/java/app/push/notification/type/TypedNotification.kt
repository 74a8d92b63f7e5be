/*
 * Holds the display text of a typed push notification together with its inherited string
 * identifier.
 */
package app.push.notification.type

import app.push.notification2.PushNotificationId
import app.push.notification2.PushNotificationStringId

class TypedNotification(
    id: PushNotificationStringId,
    val notificationText: String,
) : PushNotificationId(id)
