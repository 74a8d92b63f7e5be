/*
 * Holds the display text of a homework push notification plus the string identifier it inherits.
 */
package app.push.notification.homework

import app.push.notification2.PushNotificationId
import app.push.notification2.PushNotificationStringId

class HomeworkNotification(
    id: PushNotificationStringId,
    val notificationText: String,
) : PushNotificationId(id)
