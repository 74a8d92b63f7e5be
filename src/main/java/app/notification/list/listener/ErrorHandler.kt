/*
 * Acts as a (Throwable) -> Unit callback. It turns each throwable it receives into an error-dialog
 * state that wraps the throwable and sets it on the list view model's events.
 */
package app.notification.list.listener

import app.ui.observer.ScreenState
import app.ui.observer.ScreenState.ErrorMessage
import jp.prideno.ecp.android.notification.ui.list.NotificationListViewModel

internal class ErrorHandler(
    private val viewModel: NotificationListViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.events.setValue(
            ScreenState.ErrorDialogState(
                ErrorMessage.ThrowableMessage(throwable),
                null
            )
        )
    }
}
