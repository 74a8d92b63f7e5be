/*
 * Callback that dismisses the repeat-mode presenter's view when invoked.
 */
package app.training.repeat

class DismissRepeatViewAction(
        private val presenter: RepeatModePresenter) : () -> Unit {
    override fun invoke() {
        presenter.view.dismiss()
    }
}
