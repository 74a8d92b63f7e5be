/*
 * Holds the banner screen's state for BannerFragment: the use case it invokes, the flavor provider
 * it checks, a one-shot event, a visibility that stays GONE until a banner arrives, and the
 * current banner item.
 */
package jp.prideno.ecp.android.payment.ui.banner

import android.view.View

import androidx.lifecycle.MutableLiveData

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

import app.usecase.lorviria.LorviRiaDependencies
import app.flavor.ModelProvider
import app.ui.observer.UnitLiveEvent
import app.banner3.BannerItem

class BannerViewModel(
    val getBannersUseCase: LorviRiaDependencies,
    val appFlavorProvider: ModelProvider,
): BaseLdViewModel() {
    val singleEvent = UnitLiveEvent()
    val visibility = MutableLiveData(View.GONE)
    val bannerState = MutableLiveData<BannerItem>()
}
