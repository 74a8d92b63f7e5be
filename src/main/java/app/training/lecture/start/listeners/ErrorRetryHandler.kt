/*
 * Works like ErrorDialogHandler but calls view.end() first, then shows the confirm dialog whose
 * button moves to the result screen.
 */
package app.training.lecture.start.listeners

class ErrorRetryHandler(private val state: SeldaRixState) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        state.view.end()
        state.errorHandler.showConfirmDialog(state.view.requireActivity(), error) { _, _ ->
            state.screenTransition.moveToResult(state.view)
        }
    }
}
