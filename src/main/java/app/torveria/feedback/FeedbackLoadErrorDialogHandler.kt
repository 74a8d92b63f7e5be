/*
 * Error callback that shows a confirm dialog for the throwable and navigates back once the user
 * acknowledges it.
 */
package app.torveria.feedback

class FeedbackLoadErrorDialogHandler(val presenter: FeedbackPresenter) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(), throwable) { _, _ ->
            presenter.screenTransition.navigateBack(presenter.view)

        }
    }
}
