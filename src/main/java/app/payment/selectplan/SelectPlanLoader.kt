/*
 * Fetches subscription plans for the view model, posting them to planItems on success, or an error
 * dialog with a SelectPlanRetry listener on failure.
 */
package app.payment.selectplan

import app.payment.domain.impl.iab.IabRepositoryImpl
import app.ui.observer.ScreenState
import jp.prideno.ecp.android.payment.ui.selectPlan.SelectPlanViewModel
import kotlinx.coroutines.CoroutineScope

class SelectPlanLoader(
    private val coroutineScope: CoroutineScope,
    private val viewModel: SelectPlanViewModel,
) {

    suspend fun load() {
        // A failed cast of the repository is also caught here and shown as the error dialog.
        runCatching {
            (viewModel.subscriptionPlanUseCase.iabRepository as IabRepositoryImpl).findSubscriptionPlan()
        }.onSuccess {
            // 購入前の情報をロード
            viewModel.planItems.value = it
        }.onFailure {
            viewModel.events.value = ScreenState.ErrorDialogState(
                message = ScreenState.ErrorMessage.ThrowableMessage(it),
                onClickRetryListener = SelectPlanRetry(viewModel)
            )
        }
    }
}
