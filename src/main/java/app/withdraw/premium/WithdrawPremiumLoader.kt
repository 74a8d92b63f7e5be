/*
 * Loads the user profile without cache for the premium withdrawal screen. It posts one event for
 * each payment type or feature the profile has, then a completion event. Failures show an error
 * dialog with a WithdrawPremiumRetry listener.
 */
package app.withdraw.premium

import app.cache.CachePolicy
import app.payment.model.PaymentType
import app.ui.observer.ScreenState
import jp.prideno.ecp.android.payment.ui.withdraw.WithdrawPremiumExplanationViewModel
import kotlinx.coroutines.CoroutineScope

class WithdrawPremiumLoader(
    private val coroutineScope: CoroutineScope,
    private val viewModel: WithdrawPremiumExplanationViewModel
) {

    suspend fun load() {
        viewModel.loading.value = true
        runCatching {
            viewModel.getUserProfileUseCase(CachePolicy.IgnoreCache)
        }.onSuccess {
            with(it) {
                // 契約中のモジュールの決済種別により、表示を切り替える
                if (paymentStatus.hasPaymentBy(PaymentType.IAB)) {
                    // The checks are independent, so a profile paying by both IAB and KNTN posts
                    // both events.
                    viewModel.iabEvent.value = 0
                }
                if (paymentStatus.hasPaymentBy(PaymentType.IAP)) {
                    viewModel.iapEvent.value = 0
                }
                if (paymentStatus.hasPaymentBy(PaymentType.KNTN)) {
                    viewModel.kntnEvent.value = 0
                }
                if (hasToeicCoachingPremium()) {
                    viewModel.toeicCoachingEvent.value = 0
                }
                // Posted on every successful load, after all the checks above.
                viewModel.completeEvent.value = 0
            }
        }.onFailure {
            // 再試行ダイアログ表示
            viewModel.events.value = ScreenState.ErrorDialogState(
                message = ScreenState.ErrorMessage.ThrowableMessage(it),
                onClickRetryListener = WithdrawPremiumRetry(viewModel)
            )
        }
        // Reached after either outcome, but an exception thrown inside onSuccess would skip it.
        viewModel.loading.value = false
    }
}
