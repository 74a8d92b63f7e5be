/*
 * Error callback for deleting stars that takes one Throwable and shows it as an error dialog. It
 * does this by posting an ErrorDialogState event to the star list view model's events.
 */
package app.chat.model.system

import app.ui.observer.ScreenState.ErrorDialogState
import app.ui.observer.ScreenState.ErrorMessage
import jp.prideno.ecp.android.communication.ui.chat.star.ChatStarListViewModel
import kotlin.jvm.internal.Lambda

class ChatStarDeleteErrorHandler(val model: ChatStarListViewModel) : Lambda<Unit>(1),
        (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // postValue lets this run from a background thread; observers receive the event later on
        // the main thread.
        model.events.postValue(ErrorDialogState(ErrorMessage.ThrowableMessage(throwable), null))
    }
}
