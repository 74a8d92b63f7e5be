package t.a.a.a.notification.model.body

/**
 * Known parts use 1 to 4; Unknown is -1, outside that range.
 */
enum class BodyPartType(val rawId: Int) {
  Body(rawId = 0x1),
  Heading(rawId = 0x2),
  Image(rawId = 0x3),
  Url(rawId = 0x4),
  Unknown(rawId = -0x1);

  companion object
}
