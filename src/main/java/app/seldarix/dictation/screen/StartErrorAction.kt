/*
 * On a start error, ends the view first, then shows a confirm dialog whose button opens the retry
 * dialog.
 */
package app.seldarix.dictation.screen

class StartErrorAction(
    private val presenter: DictationScreenPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.view.end()
        presenter.errorHandler.showConfirmDialog(
            presenter.view.requireActivity(),
            throwable,
            RetryDialogAction(presenter)
        )
    }
}
