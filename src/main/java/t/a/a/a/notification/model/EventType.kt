package t.a.a.a.notification.model

/**
 * Known events use 1 to 3; Unknown is -1, outside that range.
 */
enum class EventType(val value: Int) {
  Normal(value = 0x1),
  Web(value = 0x2),
  Home(value = 0x3),
  Unknown(value = -0x1);

  companion object
}
