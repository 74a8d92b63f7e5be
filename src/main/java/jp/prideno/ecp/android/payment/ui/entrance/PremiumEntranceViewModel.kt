package jp.prideno.ecp.android.payment.ui.entrance

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsTracker
import app.flavor.ModelProvider
import app.payment.userprofile.GetUserProfileUseCase
import app.premium.PremiumLoadJob
import app.premium.feature.PremiumFeatureViewModel
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.usecase.lorviria.LorviRiaRepositoryHolder
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import kotlinx.coroutines.launch
import jp.studysapurienglish.everyday.R

/**
 * State of the premium entrance: the appeal image and feature rows from the premium appeal, the
 * trademark note, and the registration address built when the action button is tapped
 * (PremiumClickJob).
 */
class PremiumEntranceViewModel @Inject constructor(
    val getUserProfileUseCase: GetUserProfileUseCase,
    val lorviRiaRepositoryHolder: LorviRiaRepositoryHolder,
    val appFlavorProvider: ModelProvider,
    val analyticsTracker: AnalyticsTracker
) : BaseLdViewModel() {

    val premiumFeatureItems = MutableLiveData<List<PremiumFeatureViewModel>>()

    val appealImageUrl = MutableLiveData<String>()

    /** Trademark note under the features (shown only when visibility says so); read by the layout binding. */
    @JvmField
    val noteTextRes = MutableLiveData(R.string.premium_entrance__toeic_trademark)

    @JvmField
    val visibility = MutableLiveData(View.GONE)

    /** The tracker and the registration address, once per tap. */
    val singleEvent = SingleLiveEvent<Pair<AnalyticsTracker, String>>()

    /** Fired by the action of the error dialog shown when loading fails. */
    val errorDialogActionEvent = UnitLiveEvent()

    fun load() {
        viewModelScope.launch { PremiumLoadJob(this@PremiumEntranceViewModel).run() }
    }
}
