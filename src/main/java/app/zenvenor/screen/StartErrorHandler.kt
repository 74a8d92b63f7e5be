package app.zenvenor.screen

class StartErrorHandler(
    private val presenter: ZenveNorPresenter
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Hands the error to startItemSubject before showing the dialog that returns to the start
        // screen.
        presenter.startItemSubject.a(throwable)
        presenter.errorHandler.showConfirmDialog(
            context = presenter.view.activity2,
            throwable = throwable,
            onPositiveButton = { _, _ ->
                presenter.screenTransition.showStartScreen(presenter.view)
            }
        )
    }
}
