/*
 * Holds the use cases and LiveData state for the coaching contract info screen. The fragment calls
 * these use cases to run its loads, adds the subscriptions to compositeDisposable, binds the
 * layout to the LiveData fields and observes the event fields for dialogs and screen transitions.
 */
package jp.prideno.ecp.android.userpresentation.ui.coaching

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.analytics2.AnalyticsTracker
import app.coach.status.CoachingContractInfoFinder
import app.user.domain.contract.ContractMarker
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.flavor.ModelProvider
import app.profile.usecase.UserProfileContract
import app.coaching.holder.CoachingOkawariInfoHolder
import app.coaching.contract.ui.ContractInfo
import app.coaching.contract.ui.ContractUserInfo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

class CoachingContractInfoViewModel(
    val getCoachingContractInfoUseCase: CoachingContractInfoFinder,
    val getCoachingStatusUseCase: ContractMarker,
    val getUserProfileUseCase: UserProfileContract,
    val checkCanCoachingOkawariUseCase: CoachingOkawariInfoHolder,
    val application: Application,
    @JvmField val tracker: AnalyticsTracker,
    val appFlavorProvider: ModelProvider
) : BaseLdViewModel() {

    /**
     * Owned by the view model so that subscriptions started by the fragment are kept across view
     * recreation; they are disposed together in onCleared.
     */
    val compositeDisposable = CompositeDisposable()

    val contractInfoLd = MutableLiveData(ContractInfo())

    val userProfileLd = MutableLiveData(ContractUserInfo())

    /**
     * The visibility fields hold View visibility constants and all start as GONE.
     */
    val toolbarVisibilityLd = MutableLiveData(View.GONE)

    /**
     * Has no initial value, so observers get nothing until a title resource id is set.
     */
    val titleLd = MutableLiveData<Int>()

    @JvmField val bottomVisibilityLd = MutableLiveData(View.GONE)

    val progressVisibilityLd = MutableLiveData(View.GONE)

    /**
     * Set true when the fragment's load subscribes and false when it succeeds, fails or is
     * disposed.
     */
    @JvmField val loadingLd = MutableLiveData(false)

    /**
     * The fragment turns this into showContractInfo, dialogEvents into
     * showContractInfoWithTracking and errorEvents into hideContractInfoWithTracking.
     */
    @JvmField val navigationEvents = UnitLiveEvent()

    @JvmField val dialogEvents = SingleLiveEvent<AnalyticsTracker>()

    @JvmField val errorEvents = SingleLiveEvent<AnalyticsTracker>()

    /**
     * Whether the coaching can be extended (okawari); false until the status has loaded.
     */
    @JvmField val canOkawariLd = MutableLiveData(false)

    /**
     * Disposing here cancels any load still running when the view model is cleared.
     */
    public override fun onCleared() {
        compositeDisposable.dispose()
    }
}
