package t.a.a.a.notification.model

/**
 * Known links use 1 and 2; Unknown is -1, outside them.
 */
enum class LinkType(val rawId: Int) {
  Notification(rawId = 0x1),
  Web(rawId = 0x2),
  Unknown(rawId = -0x1);

  companion object
}
