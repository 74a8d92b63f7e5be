/*
 * Prints the stack trace and shows the error in a confirm dialog whose click restarts the
 * training; unlike LoadErrorHandler, it does not end the view first.
 */
package app.tornezo.start.listeners

class SessionErrorHandler(
    private val state: TrainingScreenState,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()

        state.errorHandler.showConfirmDialog(
            activity = state.view.requireActivity(),
            error = error,
        ) { _, _ ->
            state.screenTransition.restartTraining(state.view)
        }
    }
}
