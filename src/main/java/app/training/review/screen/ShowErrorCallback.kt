/*
 * Error handler for the start screen that shows a confirm dialog; answering it navigates back.
 */
package app.training.review.screen

class ShowErrorCallback(private val presenter: TorveRiaPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(), throwable,
                { _, _ -> presenter.screenTransition.goBack(presenter.view) })
    }
}
