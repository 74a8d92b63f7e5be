/*
 * Holds a link push notification's display text and target URL, identified by an inherited string
 * identifier.
 */
package app.push.notification.link

import app.push.notification2.PushNotificationId
import app.push.notification2.PushNotificationStringId

class LinkNotification(
    id: PushNotificationStringId,
    val notificationText: String,
    val linkUrl: String,
) : PushNotificationId(id)
