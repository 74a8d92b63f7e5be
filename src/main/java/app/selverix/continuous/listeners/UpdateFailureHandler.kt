/*
 * Shows the presenter's confirm dialog for an error with a null click action. Its body is the same
 * as LoadFailureHandler's, and it reads the presenter's view when called.
 */
package app.selverix.continuous.listeners

internal class UpdateFailureHandler(
    private val presenter: ContinuousLearningDaysPresenter
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.errorHandler.showConfirmDialog(
            activity = presenter.view.requireActivity(),
            error = error,
            onClick = null
        )
    }
}
