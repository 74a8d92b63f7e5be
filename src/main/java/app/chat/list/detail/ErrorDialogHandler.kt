/*
 * Logs the throwable through the view model's tracker, then reloads the first page without a
 * progress indicator.
 */
package app.chat.list.detail

import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel
import app.util.logThrowable
import kotlin.jvm.internal.Lambda

class ErrorDialogHandler(
    val viewModel: ChatDetailViewModel
) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.tracker.logThrowable(throwable)
        viewModel.loadFirstPage(withProgress = false)
    }
}
