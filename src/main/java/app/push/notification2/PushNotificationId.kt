/*
 * Abstract entity identifier built on a string-valued notification id, for subclasses to
 * specialise.
 */
package app.push.notification2

import app.room.model.EntityId

abstract class PushNotificationId(id: PushNotificationStringId) : EntityId<PushNotificationStringId>(
    id = id
)
