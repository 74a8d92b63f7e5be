/*
 * Ends the view, then shows the error in a confirm dialog whose click restarts the training
 * through the screen transition.
 */
package app.tornezo.start.listeners

class LoadErrorHandler(
    private val state: TrainingScreenState,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        state.view.end()
        state.errorHandler.showConfirmDialog(
            activity = state.view.requireActivity(),
            error = error,
        ) { _, _ ->
            state.screenTransition.restartTraining(state.view)
        }
    }
}
