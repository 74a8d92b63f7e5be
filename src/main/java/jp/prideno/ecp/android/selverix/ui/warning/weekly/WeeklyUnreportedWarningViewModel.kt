/*
 * Decides whether the weekly unreported warning is visible and checks again whenever a refresh
 * signal arrives. Both lifecycle methods start at ON_CREATE: refreshAll runs the check once, and
 * observeShouldRefresh calls refreshAll on every emission. All subscriptions go into
 * compositeDisposable, which onCleared disposes.
 */
package jp.prideno.ecp.android.selverix.ui.warning.weekly

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.selverix.domain.usecase.warning.CheckShouldShowWeeklyUnreportedWarningUseCase
import jp.prideno.ecp.android.selverix.domain.usecase.warning.ObserveShouldRefreshWeeklyUnreportedWarningUseCase
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import app.ui.observer.ScreenState
import app.ui.observer.UnitLiveEvent

class WeeklyUnreportedWarningViewModel @Inject constructor(
    private val checkShouldShowWeeklyUnreportedWarningUseCase: CheckShouldShowWeeklyUnreportedWarningUseCase,
    private val observeShouldRefreshWeeklyUnreportedWarningUseCase: ObserveShouldRefreshWeeklyUnreportedWarningUseCase,
) : BaseLdViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val screenTransitionEvent = UnitLiveEvent()

    /**
     * Starts hidden until a check succeeds; a failed check keeps the last value.
     */
    @JvmField val visibilityLd: ObservableField<Int> = ObservableField(View.GONE)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun observeShouldRefresh() {
        // An error ends this subscription, so no later refresh signal is received after one is
        // posted.
        observeShouldRefreshWeeklyUnreportedWarningUseCase.execute()
            .subscribeBy(
                onError = {
                    events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it)))
                },
                onNext = {
                    refreshAll()
                }
            ).addTo(compositeDisposable)
    }

    override fun onCleared() {
        // Stops the refresh stream and any check still running.
        compositeDisposable.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        checkShouldShowWeeklyUnreportedWarningUseCase.execute()
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy(
                onError = {
                    events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it)))
                },
                onSuccess = { shouldShow ->
                    visibilityLd.set(if (shouldShow) View.VISIBLE else View.GONE)
                }
            ).addTo(compositeDisposable)
    }
}
