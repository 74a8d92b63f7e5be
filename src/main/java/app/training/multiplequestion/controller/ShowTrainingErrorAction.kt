/*
 * Error callback that routes the throwable to the presenter's confirm dialog.
 */
package app.training.multiplequestion.controller

class ShowTrainingErrorAction(
    private val presenter: TrainingPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.handleError(throwable)
    }
}
