/*
 * Shows an error raised during shadowing in a confirm dialog on the view's activity, with no
 * dialog action attached.
 */
package app.presentation.curriculum.shadowing

internal class ShadowingErrorAction(private val presenter: ShadowingPresenter) : (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(), error, null)
    }
}
