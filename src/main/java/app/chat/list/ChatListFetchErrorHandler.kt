/*
 * Handles a chat list fetch failure by wrapping the Throwable and posting it as an error-dialog
 * state on the view model's events.
 */
package app.chat.list

import app.ui.observer.ScreenState
import app.ui.observer.ScreenState.ErrorMessage.ThrowableMessage
import jp.prideno.ecp.android.communication.ui.chat.ChatListViewModel

class ChatListFetchErrorHandler(private val viewModel: ChatListViewModel):  kotlin.Function1<Throwable, Unit> {
    override fun invoke(exc: Throwable) {
        viewModel.events.value = ScreenState.ErrorDialogState(ThrowableMessage(exc), null)
    }
}
