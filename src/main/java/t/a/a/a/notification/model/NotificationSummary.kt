package t.a.a.a.notification.model

import app.room.model.EntityId

/**
 * Only read is var, so read state changes in place. Both URLs may be null.
 */
class NotificationSummary(
    id: NotificationId,
    val title: String,
    val publishedAt: Long,
    var read: Boolean,
    val castType: CastType,
    val eventType: EventType,
    val detailUrl: String?,
    val imageUrl: String?,
    val deliverType: DeliverType
) : EntityId<NotificationId>(id)
