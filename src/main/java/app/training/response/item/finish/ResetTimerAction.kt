/*
 * Resets the question view's progress display to zero whenever invoked.
 */
package app.training.response.item.finish

class ResetTimerAction(private val presenter: QuestionPresenter) : () -> Unit {

    override fun invoke() {
        presenter.view.updateProgress(0)
    }
}
