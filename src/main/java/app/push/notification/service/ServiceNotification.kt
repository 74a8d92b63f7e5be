/*
 * Holds the display text of a service push notification together with its inherited string
 * identifier.
 */
package app.push.notification.service

import app.push.notification2.PushNotificationId
import app.push.notification2.PushNotificationStringId

class ServiceNotification(
    id: PushNotificationStringId,
    val notificationText: String,
) : PushNotificationId(id)
