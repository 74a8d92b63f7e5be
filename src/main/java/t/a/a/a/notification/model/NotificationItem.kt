package t.a.a.a.notification.model

import app.room.model.EntityId

/**
 * Sealed, so a when over items covers GlobalItem and LinkItem without an else branch. Both kinds
 * carry a title, icon and color.
 */
sealed class NotificationItem(id: ItemId) : EntityId<ItemId>(id) {

  abstract val title: String

  abstract val iconType: IconType

  abstract val colorType: Polarity

  // 一斉通知
  class GlobalItem(
    id: ItemId,
    override val title: String,
    override val iconType: IconType,
    override val colorType: Polarity,
    val globalNotificationId: NotificationId
  ) : NotificationItem(id)

  // リンクアイテム
  class LinkItem(
    id: ItemId, override val title: String,
    override val iconType: IconType,
    override val colorType: Polarity,
    val linkUrl: String
  ) : NotificationItem(id)
}
