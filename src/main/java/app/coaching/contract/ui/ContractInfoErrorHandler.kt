/*
 * Posts an error dialog state wrapping the Throwable to the view model's events, with no second
 * dialog argument; ContractInfoLoader uses it as the error path of its status load.
 */
package app.coaching.contract.ui

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.userpresentation.ui.coaching.CoachingContractInfoViewModel

class ContractInfoErrorHandler(private val viewModel: CoachingContractInfoViewModel): (Throwable) -> Unit {
    override fun invoke(all: Throwable) {
        viewModel.events.postValue(
                ScreenState.ErrorDialogState(
                        ScreenState.ErrorMessage.ThrowableMessage(all),
                        null
                )
        )
    }
}
