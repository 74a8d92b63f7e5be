/*
 * Builds the payment status URL from an auth token and posts the tracker's result to urlEvent, or
 * an error message if the token call fails.
 */
package app.payment.status

import android.net.Uri
import app.ui.observer.ScreenState
import app.util.UtilsKt
import jp.prideno.ecp.android.payment.ui.status.PaymentStatusViewModel
import kotlinx.coroutines.CoroutineScope

class PaymentStatusLoader(
    private val coroutineScope: CoroutineScope,
    private val viewModel: PaymentStatusViewModel
) {

    suspend fun load() {
        runCatching {
            viewModel.tokenUseCase()
        }.onSuccess { token ->
            val url = UtilsKt.withFragment(Uri.parse(PaymentStatusViewModel.PAYMENT_STATUS_URL), token.authorizationHeader)
            val urlEvent = viewModel.tracker.getPreference(url.toString())
            viewModel.urlEvent.value = urlEvent
        }.onFailure {
            // This error state carries no retry listener.
            viewModel.events.value = ScreenState.ErrorMessageState(
                message = ScreenState.ErrorMessage.ThrowableMessage(it)
            )
        }
    }

}
