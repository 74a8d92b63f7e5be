/*
 * Ignores the throwable's details and sets the model's events to an error dialog state carrying
 * the send-text error string. Because it assigns value directly, it must run on the main thread.
 */
package app.chat.input.callbacks

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.communication.ui.chat.detail.input.ChatInputViewModel
import jp.studysapurienglish.everyday.R

internal class ShowSendErrorHandler(
    private val model: ChatInputViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        model.events.value = ScreenState.ErrorDialogState(
            message = ScreenState.ErrorMessage.StringResMessage(
                R.string.chat_input__error_send_text
            ),
            null
        )
    }
}
