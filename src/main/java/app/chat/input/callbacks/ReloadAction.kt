/*
 * Zero-argument function that emits the view model's close event each time it is invoked.
 */
package app.chat.input.callbacks

import jp.prideno.ecp.android.communication.ui.chat.detail.input.ChatInputViewModel

internal class ReloadAction(private val model: ChatInputViewModel) : () -> Unit {
    override fun invoke() {
        model.closeEvent.emit()
    }
}
