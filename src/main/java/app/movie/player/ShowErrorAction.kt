/*
 * Shows an error dialog on the view's activity, and its dialog callback then navigates through the
 * presenter's screen transition.
 */
package app.movie.player

class ShowErrorAction(private val presenter: MoviePlayerPresenter) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(), error) { _, _ ->
            presenter.screenTransition.navigate(presenter.view)
        }
    }

}
