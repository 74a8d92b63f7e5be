/*
 * Handles a session failure by showing a confirmation dialog for the error on the view's activity,
 * then exits training once the user confirms.
 */
package t.a.a.a.b2.h.b.b.b1.a.g0.l0.start

/**
 * セッションエラー
 */
internal class SessionErrorHandler(
    private val presenter: SelriRaBlankPresenter
) : (Throwable) -> Unit {

    /**
     * Needs presenter.view and screenTransition already set.
     */
    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showConfirmDialog(
            activity = presenter.view.requireActivity(),
            error = throwable
        ) { _, _ ->
            presenter.screenTransition.exitTraining(presenter.view)
        }
    }
}
