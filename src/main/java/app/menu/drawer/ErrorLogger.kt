/*
 * Menu-drawer error callback that passes each throwable, with an empty list, to the view model's
 * tracker.
 */
package app.menu.drawer

import app.util.logThrowable
import jp.prideno.ecp.android.ui.menu.MenuDrawerViewModel

class ErrorLogger(
    private val viewModel: MenuDrawerViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.tracker.logException(error, emptyList())
    }
}
