/*
 * Forwards each elapsed value it receives to the view's progress display.
 */
package app.bratenex.training.listeners

class ProgressUpdateHandler(val presenter: BrateNexPresenter) : (Long) -> Unit {
    override fun invoke(elapsed: Long) {
        presenter.view.setProgress(elapsed)
    }
}
