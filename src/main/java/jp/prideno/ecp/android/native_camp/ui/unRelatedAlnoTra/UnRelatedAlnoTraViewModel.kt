/*
 * Holds the unrelated-account screen's state: the status lookup the fragment runs on resume, the
 * disposable owning it, and the bound LiveData and click event.
 */
package jp.prideno.ecp.android.native_camp.ui.unRelatedAlnoTra

import android.view.View
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import app.alnotra.relation.AlnoTraStatusProvider
import app.ui.observer.UnitLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

class UnRelatedAlnoTraViewModel @Inject constructor(
    val getAlnoTraStatusUseCase: AlnoTraStatusProvider
) : BaseLdViewModel() {

    val compositeDisposable = CompositeDisposable()

    /**
     * This starts as GONE, so the button stays hidden until a result sets it.
     */
    val buttonVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)

    val openAppAction = UnitLiveEvent()

    /**
     * Disposes lookups still pending when the view model is destroyed.
     */
    override fun onCleared() {
        compositeDisposable.clear()
    }
}
