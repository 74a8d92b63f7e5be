/*
 * Function object that forwards each throwable it receives to the view model's tracker for
 * logging, with no visible effect for the user.
 */
package app.chat.input.callbacks

import app.util.logThrowable
import jp.prideno.ecp.android.communication.ui.chat.detail.input.ChatInputViewModel

internal class ChatInputErrorLogger(private val model: ChatInputViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        model.tracker.logThrowable(throwable)
    }
}
