/*
 * Lets callers refetch notes by calling the use case like a function; any NoteRepository other
 * than NoteRepositoryImpl throws ClassCastException.
 */
package jp.prideno.ecp.android.notification.data.usecase.update

import app.notification.mapper.NoteRepositoryImpl
import t.a.a.a.notification.model.NoteRepository

class NoteUpdateUseCase(val noteRepository: NoteRepository) {
    /** Fetches the notes anew. */
    operator fun invoke() = (noteRepository as NoteRepositoryImpl).fetchNotes()
}
