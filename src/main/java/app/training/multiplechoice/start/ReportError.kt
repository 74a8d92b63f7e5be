/*
 * Shows the throwable in a confirm dialog on the view's activity; confirming closes the screen
 * through screenTransition.
 */
package app.training.multiplechoice.start

internal class ReportError(private val presenter: TrainingPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        with(presenter) {
            errorHandler.showConfirmDialog(view.requireActivity(), throwable) { _, _ ->
                screenTransition.closeScreen(view)
            }
        }
    }
}
