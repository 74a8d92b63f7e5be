/*
 * Holds a chat push notification's display text and chat sid alongside its inherited string
 * identifier.
 */
package app.push.notification.chat

import app.push.notification2.PushNotificationId
import app.push.notification2.PushNotificationStringId

class ChatNotification(
    id: PushNotificationStringId,
    val notificationText: String,
    val chatSid: String,
) : PushNotificationId(id)
