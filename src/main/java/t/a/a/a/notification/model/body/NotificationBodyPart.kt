package t.a.a.a.notification.model.body

/**
 * itemType marks body as body text, heading, image or URL.
 */
data class NotificationBodyPart(val itemType: BodyPartType, val body: String)
