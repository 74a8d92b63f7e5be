package t.a.a.a.notification.model

/**
 * Unknown is -1, so it never matches the values 1 or 2.
 */
enum class Polarity(val value: Int) {
  Negative(value = 0x1),
  Positive(value = 0x2),
  Unknown(value = -0x1);

  companion object
}
