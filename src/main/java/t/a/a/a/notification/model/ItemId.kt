package t.a.a.a.notification.model

import app.room.model.ValueObject

/**
 * A separate type, so an item id can't be passed where a NotificationId is expected.
 */
class ItemId(value: String) : ValueObject<String>(value)
