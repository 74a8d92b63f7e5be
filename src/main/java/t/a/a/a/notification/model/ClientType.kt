package t.a.a.a.notification.model

/**
 * The raw id is what fetchNotes sends as the client type.
 */
enum class ClientType(val clientTypeRawId: Int) {
  Toeic(clientTypeRawId = 0x4),
  FourSkills(clientTypeRawId = 0x5),
  Biz(clientTypeRawId = 0x6),
  Everyday(clientTypeRawId = 0x7),
  Student(clientTypeRawId = 0x8);

  companion object
}
