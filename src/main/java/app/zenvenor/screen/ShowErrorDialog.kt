package app.zenvenor.screen

class ShowErrorDialog(
    private val presenter: ZenveNorPresenter
) : (Throwable) -> Unit {
    /**
     * Confirming returns to the start screen; unlike StartErrorHandler, startItemSubject is not
     * given the error.
     */
    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showConfirmDialog(
            context = presenter.view.activity2,
            throwable = throwable,
            onPositiveButton = { _, _ ->
                presenter.screenTransition.showStartScreen(presenter.view)
            }
        )
    }
}
