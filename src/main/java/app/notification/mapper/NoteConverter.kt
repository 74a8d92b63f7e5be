package app.notification.mapper

/**
 * Its converter maps the notes API response for NoteRepositoryImpl.
 */
object NoteConverter {
}
