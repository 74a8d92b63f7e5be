/*
 * Shows a confirm dialog for an error via the presenter's handler; its click finishes the screen
 * through screenTransition.
 */
package multipleQuestion.startListeners

class CurriculumErrorHandler(val presenter: TorveRiaPresenter) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        presenter.errorHandler.showConfirmDialog(
            activity = presenter.view.requireActivity(),
            error = t,
            onClick = { _, _ -> presenter.screenTransition.finishScreen(presenter.view) }
        )
    }
}
