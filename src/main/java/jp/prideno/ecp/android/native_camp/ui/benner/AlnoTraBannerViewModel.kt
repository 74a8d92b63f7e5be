/*
 * Holds the banner state for AlnoTraBannerFragment: a visibility that starts as GONE, a message
 * string resource, click events, and the status provider the fragment subscribes to. Subscriptions
 * added to compositeDisposable are disposed in onCleared.
 */
package jp.prideno.ecp.android.native_camp.ui.benner

import android.view.View
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import app.ui.observer.UnitLiveEvent
import app.alnotra.relation.AlnoTraStatusProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.studysapurienglish.everyday.R

class AlnoTraBannerViewModel @Inject constructor(
    val getAlnoTraStatusUseCase: AlnoTraStatusProvider,
) : BaseLdViewModel() {

    /**
     * Public so that the fragment can add its status subscriptions here.
     */
    val compositeDisposable = CompositeDisposable()

    val bannerVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    val bannerMessage = MutableLiveData(R.string.native_camp_banner_unrelated)
    val clickEvents = UnitLiveEvent()

    override fun onCleared() {
        compositeDisposable.dispose()
    }

}
