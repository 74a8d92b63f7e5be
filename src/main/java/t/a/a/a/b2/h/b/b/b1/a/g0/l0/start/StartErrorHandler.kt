/*
 * Handles a start failure by calling view.end() and then showing the same error dialog as
 * SessionErrorHandler, which exits training on confirmation.
 */
package t.a.a.a.b2.h.b.b.b1.a.g0.l0.start

/**
 * 開始エラー
 */
internal class StartErrorHandler(
    private val presenter: SelriRaBlankPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Runs before the dialog, which is the only difference from SessionErrorHandler.
        presenter.view.end()
        presenter.errorHandler.showConfirmDialog(
            activity = presenter.view.requireActivity(),
            error = throwable
        ) { _, _ ->
            presenter.screenTransition.exitTraining(presenter.view)
        }
    }
}
