/*
 * Shows a detail screen refresh failure as an error dialog by posting the wrapped Throwable as the
 * new events value.
 */
package app.chat.list.detail

import app.ui.observer.ScreenState
import app.ui.observer.ScreenState.ErrorMessage.ThrowableMessage
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel

// ======================================================================
// ChatDetailViewModel: GenericError Event Handler
// ======================================================================
class ChatDetailRefreshErrorHandler(private val viewModel: ChatDetailViewModel): Function1<Throwable, Unit> {
    /**
     * Each failure replaces the current events value, so only the latest error is kept there.
     */
    override fun invoke(exc: Throwable) {
        viewModel.events.value = ScreenState.ErrorDialogState(ThrowableMessage(exc), null)
    }
}
