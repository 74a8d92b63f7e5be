/*
 * Holds the partner-app screen's state: the two injected lookups the fragment zips on resume, the
 * CompositeDisposable owning those subscriptions, and the LiveData the layout binds to.
 */
package jp.prideno.ecp.android.native_camp.ui.partnerApp

import android.view.View
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import alnotra.installed.check.AlnoTraInstallCheck
import app.alnotra.relation.AlnoTraStatusProvider
import app.ui.observer.UnitLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.studysapurienglish.everyday.R

class AlnoTraPartnerAppViewModel @Inject constructor(
    val getAlnoTraStatusUseCase: AlnoTraStatusProvider,
    val checkInstalledAlnoTraAppUseCase: AlnoTraInstallCheck
) : BaseLdViewModel() {

    val compositeDisposable = CompositeDisposable()

    /**
     * This starts as GONE, so the button stays hidden until a result sets it.
     */
    val buttonVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)

    val buttonTextRes: MutableLiveData<Int> = MutableLiveData(R.string.native_camp_partner_app__get)

    val openAppAction = UnitLiveEvent()

    /**
     * Cancels any lookups still pending, so their callbacks never reach a destroyed view model.
     */
    override fun onCleared() {
        compositeDisposable.clear()
    }
}
