package t.a.a.a.notification.model

/**
 * Known icons use 1 to 4; Unknown is -1, outside that range.
 */
enum class IconType(val rawId: Int) {
  Alert(rawId = 0x1),
  Megaphone(rawId = 0x2),
  New(rawId = 0x3),
  Ribbon(rawId = 0x4),
  Unknown(rawId = -0x1);

  companion object
}
