/*
 * Turns any Throwable into an error-dialog state on the chat list view model's events, so the
 * failure is shown as a dialog.
 */
package app.chat.list

import app.ui.observer.ScreenState
import app.ui.observer.ScreenState.ErrorMessage.ThrowableMessage
import jp.prideno.ecp.android.communication.ui.chat.ChatListViewModel

// ======================================================================
// ChatListViewModel: GenericError Event Handler
// ======================================================================
class ChatListErrorHandler(private val viewModel: ChatListViewModel): kotlin.Function1<Throwable, Unit> {
    /**
     * Each call replaces the current events value, and the error is not logged here.
     */
    override fun invoke(exc: Throwable) {
        viewModel.events.value = ScreenState.ErrorDialogState(ThrowableMessage(exc), null)
    }
}
