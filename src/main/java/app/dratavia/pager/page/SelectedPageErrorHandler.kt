/*
 * Shows a failure on screen by wrapping the Throwable as an error message state and setting it
 * directly as the value of the model's events.
 */
package app.dratavia.pager.page

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.common.SelectedPageViewModel

private class SelectedPageErrorHandler(private val model: SelectedPageViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        model.events.value = ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it))
    }
}
