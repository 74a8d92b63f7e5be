/*
 * On a failure, shows the error in a confirm dialog whose button returns the user to the
 * curriculum.
 */
package app.training.start.presenter

class ExitErrorHandler internal constructor(private val presenter: TrainingPresenter) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        presenter.errorHandler
            .showConfirmDialog(presenter.view.activity2, it) { _, _ ->
                presenter.screenTransition.returnToCurriculum(presenter.view)
            }
    }
}
