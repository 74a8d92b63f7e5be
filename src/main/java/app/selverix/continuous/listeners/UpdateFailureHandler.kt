package app.selverix.continuous.listeners

/**
 * Shows the error dialog only; the view is never dismissed here.
 */
private class UpdateFailureHandler(
    private val presenter: ContinuousLearningDaysPresenter
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.errorHandler.showConfirmDialog(
            activity = presenter.view.activity,
            error = error
        )
    }
}
