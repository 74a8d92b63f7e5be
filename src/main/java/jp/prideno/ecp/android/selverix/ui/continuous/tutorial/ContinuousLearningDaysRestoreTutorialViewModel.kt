/*
 * Carries the tap event that the dialog observes to dismiss itself, plus a disposable container
 * released when the view model is cleared.
 */
package jp.prideno.ecp.android.selverix.ui.continuous.tutorial

import app.ui.observer.UnitLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

class ContinuousLearningDaysRestoreTutorialViewModel : BaseLdViewModel() {

    private val disposable = CompositeDisposable()

    // Events

    val tapEvent = UnitLiveEvent()

    override fun onCleared() {
        disposable.dispose()
    }

}
