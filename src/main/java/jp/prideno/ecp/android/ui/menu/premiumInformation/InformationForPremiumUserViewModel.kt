/*
 * Holds the premium-information state that the fragment and the listeners in app.menu.premium
 * share. The profile, logout and analytics dependencies are public JVM fields for those listeners
 * to call. Results come back through the LiveData: userTypeState opens the logout confirmation,
 * and refreshEvent triggers navigation after logout. Subscriptions started for this screen go into
 * compositeDisposable.
 */
package jp.prideno.ecp.android.ui.menu.premiumInformation

import androidx.lifecycle.MutableLiveData
import app.analytics2.AnalyticsTracker
import app.initial.reset.LogoutUseCase
import app.menu.drawer.LogoutConfirmType
import app.profile.usecase.UserProfileContract
import app.ui.observer.ScreenState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

/**
 * Premium-user information screen: the refresh and logout clicks (app.menu.premium) run the
 * use cases below and report through these LiveData.
 */
class InformationForPremiumUserViewModel @Inject constructor(
    @JvmField val getUserProfileUseCase: UserProfileContract,
    @JvmField val logoutUseCase: LogoutUseCase,
    @JvmField val tracker: AnalyticsTracker
) : BaseLdViewModel() {
    /**
     * Disposed in onCleared; once disposed, anything added later is disposed at once.
     */
    @JvmField val compositeDisposable = CompositeDisposable()
    val screenState = MutableLiveData<ScreenState>()
    val refreshEvent = MutableLiveData<Unit>()
    val userTypeState = MutableLiveData<LogoutConfirmType>()

    override fun onCleared() {
        // Runs when the owning fragment is finally destroyed, not on rotation, and cancels any
        // profile or logout call still pending.
        compositeDisposable.dispose()
    }
}
