/*
 * Holds the profile and counseling-sheet sources and the flavor provider for the fragment. It also
 * keeps the state the layout binds to and the subscriptions started on its behalf, which are
 * disposed when the view model is cleared.
 */
package jp.prideno.ecp.android.userpresentation.ui.coaching.counselingSheet.submitted

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.ui.observer.UnitLiveEvent
import app.flavor.ModelProvider
import app.counseling.holder2.CounselingSheetServiceHolder
import app.profile.usecase.UserProfileContract
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

class CounselingSheetNotSubmittedViewModel(
    val getUserProfileUseCase: UserProfileContract,
    val getSubmittedCounselingSheetUseCase: CounselingSheetServiceHolder,
    val appFlavorProvider: ModelProvider,
) : BaseLdViewModel() {
    /**
     * The fragment adds its profile subscription here, so it outlives view recreation but ends in
     * onCleared.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * A one-shot signal; the fragment answers it by routing to the submitted screen.
     */
    val closeEvent: UnitLiveEvent = UnitLiveEvent()

    /**
     * View Visibility
     * default: View.GONE
     */
    val buttonVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)

    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
