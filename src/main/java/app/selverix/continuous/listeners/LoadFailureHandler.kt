/*
 * Error callback used when a restore fails. It shows the presenter's confirm dialog for the error
 * with a null click action. The presenter's view must already be set.
 */
package app.selverix.continuous.listeners

internal class LoadFailureHandler(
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
