/*
 * No-argument callback that reloads the user profile through the drawer view model.
 */
package app.menu.drawer

import jp.prideno.ecp.android.ui.menu.MenuDrawerViewModel

class MenuDrawerRefreshAction(
        private val viewModel: MenuDrawerViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.loadUserProfile()
    }
}
