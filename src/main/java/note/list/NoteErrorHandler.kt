/*
 * Publishes any error from a note lookup to the view model's events as an ErrorMessageState that
 * wraps a ThrowableMessage.
 */
package note.list

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.notification.ui.note.NoteViewModel

class NoteErrorHandler(private val noteViewModel: NoteViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        noteViewModel.events.setValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(e)))
    }
}
