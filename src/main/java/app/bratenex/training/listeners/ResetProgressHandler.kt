/*
 * No-argument callback that sets the view's progress back to zero.
 */
package app.bratenex.training.listeners

class ResetProgressHandler(val presenter: BrateNexPresenter) : () -> Unit {
    override fun invoke() {
        presenter.view.setProgress(0L)
    }
}
