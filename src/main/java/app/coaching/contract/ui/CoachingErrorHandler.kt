/*
 * Turns any Throwable into an error dialog state, passing null as the dialog's second argument,
 * and posts it to the view model's events.
 */
package app.coaching.contract.ui

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.userpresentation.ui.coaching.CoachingContractInfoViewModel

class CoachingErrorHandler(private val viewModel: CoachingContractInfoViewModel): (Throwable) -> Unit {
    override fun invoke(thr: Throwable) {
        viewModel.events.postValue(
                ScreenState.ErrorDialogState(
                        ScreenState.ErrorMessage.ThrowableMessage(thr),
                        null
                )
        )
    }
}
