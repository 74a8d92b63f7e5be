/*
 * Refreshes the view's content only when the result is true; a false result does nothing.
 */
package app.home.navigation

class RefreshOnSuccessAction(val presenter: BottomNavigationPresenter) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) presenter.view.refreshContent()
    }
}
