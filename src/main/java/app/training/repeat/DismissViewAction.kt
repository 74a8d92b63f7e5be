/*
 * Same behaviour as DismissRepeatViewAction: invoking it dismisses the presenter's view.
 */
package app.training.repeat

class DismissViewAction(
        private val presenter: RepeatModePresenter) : () -> Unit {
    override fun invoke() {
        presenter.view.dismiss()
    }
}
