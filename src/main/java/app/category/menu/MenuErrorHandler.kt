/*
 * Turns a throwable into an error snackbar state on the category menu view model, whose two
 * actions call the view model's retry() and dismissError().
 */
package app.category.menu

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.seldarix.ui.course.category.menu.CategoryMenuViewModel

class MenuErrorHandler(val viewModel: CategoryMenuViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.run {
            screenState.value =
                ScreenState.ErrorSnackbarState(
                    ScreenState.ErrorMessage.ThrowableMessage(t),
                    { retry() },
                    { dismissError() }
                )
        }
    }
}
