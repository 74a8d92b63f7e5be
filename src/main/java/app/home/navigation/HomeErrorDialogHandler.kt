/*
 * Error callback that shows a confirm dialog on the view's activity, with a null click listener.
 */
package app.home.navigation

class HomeErrorDialogHandler(val presenter: BottomNavigationPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(), throwable, null)
    }
}
