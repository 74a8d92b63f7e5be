/*
 * Holds view state shared by screen view models: a loading flag, a visibility value derived from
 * it, and two event streams for screen states and messages.
 */
package jp.prideno.ecp.android.shared.architecture.mvvm

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.shared.mapLiveData

abstract class BaseLdViewModel: ViewModel(), androidx.lifecycle.LifecycleObserver {
    @JvmField val loading = androidx.lifecycle.MutableLiveData(false)

    /**
     * A true loading value maps to View.VISIBLE and false maps to View.GONE.
     */
    val progressVisibility: LiveData<Int> = loading.mapLiveData { if (it) View.VISIBLE else View.GONE }

    @JvmField val events = SingleLiveEvent<ScreenState>()
    val messages = UnitLiveEvent()


}
