package t.a.a.a.notification.model

import app.room.model.ValueObject

/**
 * A separate type, so it can't be passed where an ItemId is expected.
 */
class NotificationId(value: String) : ValueObject<String>(value)
