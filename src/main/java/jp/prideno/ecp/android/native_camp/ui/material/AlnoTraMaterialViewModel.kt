/*
 * Holds state for the material fragment: its click event, the flavor provider that onResume reads,
 * and a disposable container that is disposed when the view model is cleared.
 */
package jp.prideno.ecp.android.native_camp.ui.material

import android.view.View
import app.flavor.ModelProvider
import app.ui.observer.UnitLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import androidx.lifecycle.MutableLiveData

class AlnoTraMaterialViewModel(val getAppFlavorProvider: ModelProvider) : BaseLdViewModel() {

    val disposables = CompositeDisposable()

    val clickEvent = UnitLiveEvent()

    /**
     * Starts as View.GONE, so the material stays hidden until onResume posts a flavor-based value.
     */
    val visibility = MutableLiveData<Int>(View.GONE)

    override fun onCleared() {
        disposables.dispose()
    }
}
