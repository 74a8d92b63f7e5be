/*
 * Forwards a Throwable to showError, giving a confirm dialog whose button leads to the screen
 * transition.
 */
package app.bratenex.training.listeners

class PresenterErrorHandler(val presenter: BrateNexPresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        presenter.showError(e)
    }
}
