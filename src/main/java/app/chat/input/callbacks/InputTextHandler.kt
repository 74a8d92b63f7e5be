/*
 * Sets the model's input text with setValue, which LiveData requires on the main thread.
 */
package app.chat.input.callbacks

import jp.prideno.ecp.android.communication.ui.chat.detail.input.ChatInputViewModel

internal class InputTextHandler(
    private val model: ChatInputViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        model.inputText.value = value
    }
}
