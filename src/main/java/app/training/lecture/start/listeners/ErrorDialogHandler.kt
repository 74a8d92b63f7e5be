/*
 * Error callback that shows a confirm dialog on the view's activity; pressing any dialog button
 * moves to the result screen.
 */
package app.training.lecture.start.listeners

import android.content.DialogInterface

class ErrorDialogHandler(private val state: SeldaRixState) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        state.errorHandler.showConfirmDialog(
                state.view.requireActivity(),
                error) { _: DialogInterface, _: Int ->
            state.screenTransition.moveToResult(state.view)
        }
    }
}
