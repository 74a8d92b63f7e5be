/*
 * Forwards any throwable unchanged to the presenter's showError.
 */
package app.dictation.listeners

internal class ShowErrorAction(private val presenter: DictationTrainingPresenter) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.showError(throwable)
    }
}
