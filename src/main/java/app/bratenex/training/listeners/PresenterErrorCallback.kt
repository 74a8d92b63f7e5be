/*
 * Function object that passes any Throwable to the presenter's showError, which opens the confirm
 * dialog.
 */
package app.bratenex.training.listeners

class PresenterErrorCallback(val presenter: BrateNexPresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        presenter.showError(e)
    }
}
