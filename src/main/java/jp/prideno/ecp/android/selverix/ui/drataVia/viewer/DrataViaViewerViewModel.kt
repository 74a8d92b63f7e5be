/*
 * Turns date-change notifications and fragment resumes into refreshRequested events, and holds the
 * one-shot events the viewer fragment observes. The fragment registers it as a lifecycle observer,
 * so ON_CREATE starts the date-change subscription and ON_RESUME requests a refresh. The
 * subscription lives in compositeDisposable until onCleared.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.viewer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.report.load.PublishDateChangedUseCase
import app.ui.observer.ScreenState
import app.ui.observer.UnitLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

class DrataViaViewerViewModel @Inject constructor(
    private val observeShouldRefreshViewerUseCase: PublishDateChangedUseCase
) : BaseLdViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /** UI event: Show the today's date. **/
    val todayClicked = UnitLiveEvent()

    /** Refresh is requested. **/
    val refreshRequested = UnitLiveEvent()

    /** The options menu is prepared. **/
    val menuPrepared = UnitLiveEvent()

    /**
     * Observed by the fragment, which passes it on to its parent's PageSelectionListener.
     */
    val transitionEvent = UnitLiveEvent()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun observeShouldRefresh() {
        // An error is reported through events and ends this stream, so later date changes no
        // longer trigger refreshes unless observeShouldRefresh subscribes again.
        observeShouldRefreshViewerUseCase.observeDateChanged()
            .subscribeBy(
                onError = { error ->
                    events.value = ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(error))
                },
                onNext = {
                    refreshAll()
                }
            ).addTo(compositeDisposable)
    }

    override fun onCleared() {
        // Disposes the date-change subscription when the view model is cleared.
        compositeDisposable.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshAll() {
        refreshRequested.emit()
    }
}
