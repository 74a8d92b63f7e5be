/*
 * Wraps a raw string as a value object that serves as a notification id.
 */
package app.push.notification2

import app.room.model.ValueObject

class PushNotificationStringId(value: String): ValueObject<String>(
    rawValue = value
)
