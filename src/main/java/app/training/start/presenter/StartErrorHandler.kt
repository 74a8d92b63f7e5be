/*
 * Ends the view, then shows the failure in a confirm dialog whose button returns the user to the
 * curriculum.
 */
package app.training.start.presenter

class StartErrorHandler internal constructor(private val presenter: TrainingPresenter) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        presenter.view.end()
        presenter.errorHandler
            .showConfirmDialog(presenter.view.activity2, it) { _, _ ->
                presenter.screenTransition.returnToCurriculum(presenter.view)
            }
    }
}
