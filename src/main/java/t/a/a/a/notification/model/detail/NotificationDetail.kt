package t.a.a.a.notification.model.detail

import t.a.a.a.notification.model.EventType
import t.a.a.a.notification.model.NotificationId
import t.a.a.a.notification.model.body.NotificationBodyPart

/**
 * Unlike NotificationSummary, publishedAt may be null. Body parts keep their list order.
 */
data class NotificationDetail(
    val id: NotificationId,
    val title: String,
    val publishedAt: Long?,
    val eventType: EventType,
    val detailUrl: String?,
    val notificationBodyParts: List<NotificationBodyPart>
)
