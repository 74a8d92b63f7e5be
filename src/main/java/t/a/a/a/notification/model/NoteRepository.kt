package t.a.a.a.notification.model

/**
 * Has no members. NoteRepositoryImpl implements it and adds fetchNotes.
 */
interface NoteRepository
