/*
 * Turns any throwable into an error screen state by wrapping it in ThrowableMessage inside
 * ErrorMessageState and posting that to the view model's events.
 */
package app.dratavia.daily.model

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.DrataViaDailyViewModel

class ReportErrorHandler(
        private val viewModel: DrataViaDailyViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.events.postValue(ScreenState.ErrorMessageState(
                ScreenState.ErrorMessage.ThrowableMessage(error)
        ))
    }
}
