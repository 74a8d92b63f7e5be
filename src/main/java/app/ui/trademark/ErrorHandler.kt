/*
 * Wraps any error in an error-message screen state and posts it to the trademark view model's
 * events, which postValue allows from background threads.
 */
package app.ui.trademark

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.ui.trademark.TrademarkViewModel

internal class ErrorHandler(private val viewModel: TrademarkViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(error)))
    }
}
