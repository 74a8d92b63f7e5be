/*
 * Holds the display text of a coach-assignment push notification together with its string
 * identifier.
 */
package app.push.notification.coachassign

import app.push.notification2.PushNotificationId
import app.push.notification2.PushNotificationStringId

class CoachAssignNotification(
    id: PushNotificationStringId,
    val notificationText: String,
) : PushNotificationId(id)
