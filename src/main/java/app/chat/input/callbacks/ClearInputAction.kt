package app.chat.input.callbacks

import jp.prideno.ecp.android.communication.ui.chat.detail.input.ChatInputViewModel

internal class ClearInputAction(private val model: ChatInputViewModel) : () -> Unit {
    override fun invoke() {
        // Clears the input by setting an empty string rather than null; the send completes off the main thread.
        model.inputText.postValue("")
    }
}
