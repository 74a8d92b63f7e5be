/*
 * Backs the report screen's data binding and disposes its composite of Rx subscriptions in
 * onCleared when the view model is discarded.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

class DrataViaViewModel : BaseLdViewModel() {

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
    }
}
