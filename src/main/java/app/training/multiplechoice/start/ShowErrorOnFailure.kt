/*
 * Unlike ReportError, calls view.end() first and only then shows the error dialog; confirming the
 * dialog closes the screen.
 */
package app.training.multiplechoice.start

internal class ShowErrorOnFailure(private val presenter: TrainingPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        with (presenter) {
            view.end()
            errorHandler.showConfirmDialog(view.requireActivity(), throwable) { _, _ ->
                screenTransition.closeScreen(view)
            }
        }
    }
}
