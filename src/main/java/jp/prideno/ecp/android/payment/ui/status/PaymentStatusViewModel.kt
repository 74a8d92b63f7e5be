package jp.prideno.ecp.android.payment.ui.status

import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsTracker
import app.config.AppUrls
import app.payment.token.GetTokenUseCase
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import kotlinx.coroutines.launch

class PaymentStatusViewModel @Inject constructor(
    val tokenUseCase: GetTokenUseCase,
    val tracker: AnalyticsTracker
) : BaseLdViewModel() {

    val cancelSuccessEvent = UnitLiveEvent()
    val cancelFailedEvent = UnitLiveEvent()
    val urlEvent = SingleLiveEvent<String>()
    val goBackEvent = UnitLiveEvent()

    fun load() {
        viewModelScope.launch {
            // SingleLiveEvent delivers the URL once, so a configuration change does not reload the
            // page. The loader adds the sign-in token to it.
            app.payment.status.PaymentStatusLoader(this, this@PaymentStatusViewModel).load()
        }
    }

    companion object {
        /**
         * Built once when the companion loads; the path has no leading slash, so appHostUrl must
         * end with "/".
         */
        val PAYMENT_STATUS_URL: String get() = AppUrls.AppHostUrl.get() + "ecp/accounts/payment-status"
    }
}
