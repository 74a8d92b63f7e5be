/*
 * Holds the two one-shot events that the finish dialog observes to close itself, plus a disposable
 * container that is released when the view model is cleared. The dialog registers this object as a
 * lifecycle observer, so refreshAll runs when the dialog reaches ON_CREATE.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.finish

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.ui.observer.UnitLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

class ZenveNorTrainingItemSkitFinishViewModel : BaseLdViewModel() {
    @JvmField val continueEvent = UnitLiveEvent()
    @JvmField val exitEvent = UnitLiveEvent()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Disposing here cancels any subscriptions added to the container, so none outlive the view
     * model.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
    }
}
