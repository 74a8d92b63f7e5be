/*
 * Error callback that shows the throwable as an error toast on the view's activity.
 */
package app.home.navigation

class HomeErrorHandler(val presenter: BottomNavigationPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showErrorToast(presenter.view.requireActivity(), throwable)
    }
}
