/*
 * Wraps a throwable in an error-dialog state with a null second argument and posts it to the view
 * model's events. The body matches ErrorEventPoster and ErrorEventPosterForLoad exactly.
 */
package app.chat.list.detail

import app.ui.observer.ScreenState
import app.ui.observer.ScreenState.ErrorMessage
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel
import kotlin.jvm.internal.Lambda

class ErrorEventPosterForSend(
    val viewModel: ChatDetailViewModel
) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.events.postValue(ScreenState.ErrorDialogState(ErrorMessage.ThrowableMessage(e), null))
    }

}
