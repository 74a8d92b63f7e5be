package app.core.android.common.push.notification.model

import app.push.notification2.PushNotificationStringId

/**
 * Base of the push data-message payloads; each carries the id of its notification.
 */
abstract class PushDataMessagePayload(id: PushNotificationStringId) : app.push.notification2.PushNotificationId(id)
