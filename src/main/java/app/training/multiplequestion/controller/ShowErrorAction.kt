/*
 * Error callback that hands the throwable to the presenter's confirm-dialog handling.
 */
package app.training.multiplequestion.controller

class ShowErrorAction(
    private val presenter: TrainingPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.handleError(throwable)
    }
}
