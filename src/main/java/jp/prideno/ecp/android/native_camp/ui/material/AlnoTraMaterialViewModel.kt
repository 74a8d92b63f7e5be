package jp.prideno.ecp.android.native_camp.ui.material

import android.view.View
import app.flavor.ModelProvider
import app.ui.observer.UnitLiveEvent
import b1.a.i.c.a
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import y0.r.q

class AlnoTraMaterialViewModel(val getAppFlavorProvider: ModelProvider) : BaseLdViewModel() {

    val disposables = a()

    val clickEvent = UnitLiveEvent()

    /**
     * Starts as GONE so the material stays hidden until the fragment's onResume sets the
     * flavor-based value.
     */
    val visibility = q<Int>(View.GONE)

    override fun onCleared() {
        disposables.d()
    }
}
