/*
 * Turns any send failure into an error dialog state showing the fixed send-text error message,
 * with null as the second argument. The throwable is not inspected, and the state is set
 * synchronously on the model's events LiveData.
 */
package app.chat.input.callbacks

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.communication.ui.chat.detail.input.ChatInputViewModel
import jp.studysapurienglish.everyday.R

internal class ShowSendErrorAlert(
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
