/*
 * Handles a failure in two steps. It first posts true to the view model's toggleLd, then posts an
 * error-dialog state built from the throwable to events; postValue lets both run off the main
 * thread.
 */
package app.chat.list.detail

import app.ui.observer.ScreenState
import app.ui.observer.ScreenState.ErrorMessage
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel
import kotlin.jvm.internal.Lambda

class LoadFailureHandler(
    val viewModel: ChatDetailViewModel
) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.toggleLd.postValue(true)
        viewModel.events.postValue(ScreenState.ErrorDialogState(ErrorMessage.ThrowableMessage(e), null))
    }
}
