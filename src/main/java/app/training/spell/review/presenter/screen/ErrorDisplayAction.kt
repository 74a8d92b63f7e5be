/*
 * Reports an error in a confirm dialog on the presenter's activity; its button opens the next
 * screen.
 */
package app.training.spell.review.presenter.screen

class ErrorDisplayAction(
    private val presenter: TorveRiaPresenter
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        presenter.errorHandler.showConfirmDialog(
            presenter.view.requireActivity(),
            t,
            { _, _ -> presenter.screenTransition.openNextScreen(presenter.view) })
    }

}
