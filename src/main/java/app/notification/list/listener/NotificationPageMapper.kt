/*
 * Maps notification summaries one-to-one into list items. Each item keeps its position and the
 * total count, and a few fields are renamed on the way.
 */
package app.notification.list.listener

import app.notification.list.item.NotificationItemViewHolder.NotificationItem
import t.a.a.a.notification.model.NotificationSummary

/**
 * 通知データの一覧から、位置と総数を含むアイテムの一覧を構築します
 */
fun toPageItems(notifications: List<NotificationSummary>): List<NotificationItem> {
    // Three summaries give indices 0, 1 and 2, each with listSize 3. An empty input gives an empty
    // result. read becomes isRead, and imageUrl becomes iconImageUrl.
    return notifications.mapIndexed { index, notification ->
        NotificationItem(
            id = notification.id,
            index = index,
            listSize = notifications.size,
            title = notification.title,
            publishedAt = notification.publishedAt,
            isRead = notification.read,
            castType = notification.castType,
            eventType = notification.eventType,
            detailUrl = notification.detailUrl,
            iconImageUrl = notification.imageUrl,
            deliverType = notification.deliverType
        )
    }
}
