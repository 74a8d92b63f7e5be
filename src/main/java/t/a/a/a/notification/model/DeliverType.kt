package t.a.a.a.notification.model

/**
 * Known types use 1 to 3; Unknown is -1, outside that range.
 */
enum class DeliverType(val value: Int) {
  AddFeature(value = 0x1),
  Notify(value = 0x2),
  ReportBug(value = 0x3),
  Unknown(value = -0x1);

  companion object
}
