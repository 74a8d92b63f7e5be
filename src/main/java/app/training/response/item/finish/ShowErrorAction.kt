/*
 * Function object that passes a throwable to the presenter's error dialog.
 */
package app.training.response.item.finish

class ShowErrorAction(private val presenter: ResponseItemPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.showError(throwable)
    }
}
