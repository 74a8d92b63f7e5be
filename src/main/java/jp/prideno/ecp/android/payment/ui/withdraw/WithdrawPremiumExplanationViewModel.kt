/*
 * Holds the withdraw screen's events and visibilities. Each of the five sections has one
 * SingleLiveEvent and one visibility LiveData, and every visibility starts as GONE. load() runs
 * WithdrawPremiumLoader in viewModelScope. The fragment maps each event to its visibility.
 */
package jp.prideno.ecp.android.payment.ui.withdraw

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsTracker
import app.payment.userprofile.GetUserProfileUseCase
import app.ui.observer.SingleLiveEvent
import app.withdraw.premium.WithdrawPremiumLoader
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import kotlinx.coroutines.launch

/**
 * Withdraw explanation screen: WithdrawPremiumLoader fills the events by payment type; the bound
 * layout shows one section per event.
 */
class WithdrawPremiumExplanationViewModel @Inject constructor(
    val getUserProfileUseCase: GetUserProfileUseCase,
    val tracker: AnalyticsTracker
) : BaseLdViewModel() {

    val iabEvent = SingleLiveEvent<Int>()
    val iapEvent = SingleLiveEvent<Int>()
    val kntnEvent = SingleLiveEvent<Int>()
    val toeicCoachingEvent = SingleLiveEvent<Int>()
    val completeEvent = SingleLiveEvent<Int>()

    @JvmField val iabVisibility = MutableLiveData(View.GONE)
    @JvmField val iapVisibility = MutableLiveData(View.GONE)
    @JvmField val kntnVisibility = MutableLiveData(View.GONE)
    @JvmField val coachVisibility = MutableLiveData(View.GONE)
    @JvmField val contentVisibility = MutableLiveData(View.GONE)

    fun load() {
        // The launch scope and the view model are both handed to the loader; the coroutine is
        // cancelled when the view model is cleared.
        viewModelScope.launch { WithdrawPremiumLoader(this, this@WithdrawPremiumExplanationViewModel).load() }
    }
}
