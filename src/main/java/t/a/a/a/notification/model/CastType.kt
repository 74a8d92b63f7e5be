package t.a.a.a.notification.model

/**
 * Known casts use 1 and 2; Unknown is -1, outside them.
 */
enum class CastType(val rawId: Int) {
  Global(rawId = 0x1),
  User(rawId = 0x2),
  Unknown(rawId = -0x1);

  companion object
}
