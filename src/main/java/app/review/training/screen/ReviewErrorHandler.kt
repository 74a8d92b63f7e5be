/*
 * Shows a confirm dialog for a failure; its button sends the user back to the curriculum screen.
 */
package app.review.training.screen

internal class ReviewErrorHandler(
    private val presenter: TorveRiaPresenter
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(), error) { _, _ ->
            presenter.screenTransition.navigateToCurriculum(presenter.view)
        }
    }
}
