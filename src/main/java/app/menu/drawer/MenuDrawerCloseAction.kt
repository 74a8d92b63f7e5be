/*
 * No-argument callback that logs the user out through the drawer view model.
 */
package app.menu.drawer

import jp.prideno.ecp.android.ui.menu.MenuDrawerViewModel

class MenuDrawerCloseAction(
        private val viewModel: MenuDrawerViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.logout()
    }
}
