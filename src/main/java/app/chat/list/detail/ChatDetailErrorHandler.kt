/*
 * Shows any Throwable from the detail screen as an error-dialog state posted on the view model's
 * events.
 */
package app.chat.list.detail

import app.ui.observer.ScreenState
import app.ui.observer.ScreenState.ErrorMessage.ThrowableMessage
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel

class ChatDetailErrorHandler(private val viewModel: ChatDetailViewModel): Function1<Throwable, Unit> {
    override fun invoke(exc: Throwable) {
        viewModel.events.value = ScreenState.ErrorDialogState(ThrowableMessage(exc), null)
    }
}
