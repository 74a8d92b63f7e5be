/*
 * Drives the result screen's steps after training. On ON_CREATE it publishes the learning times,
 * records a completed training, and then waits for three things: the user's click, the
 * continuous-days check and the premium-entrance check. After that it may show the continuous-days
 * dialog and wait for continuousDaysDialogSubject to complete, then may show the premium entrance
 * and wait for premiumEntranceSubject to complete, and finally emits nextEvent. The view must push
 * the click into clickEventSubject and complete each subject when its dialog closes, or the flow
 * stops at that step. All subscriptions are disposed in onCleared.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result

import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.analytics2.AnalyticsTracker
import app.audio.usecase.AudioCollectionSessionProvider
import app.audio.usecase.download.CreateAudioCollectionSessionUseCase
import app.audiocollection.filter.UserFlavorDependencies
import app.di.selverix.SelveRixDependencies
import app.training.action.TrainingCompleteCountStore
import app.training.audiocollection.session.AudioCollectionSessionId
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.SingleSubject
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

class NormeMexResultViewModel(
    private val checkShouldShowPremiumEntranceUseCase: UserFlavorDependencies,
    private val checkShowContinuousLearningDaysDialogUseCase: SelveRixDependencies,
    private val countTrainingCompleteUseCase: TrainingCompleteCountStore,
    @JvmField val getAudioCollectionSessionUseCase: AudioCollectionSessionProvider,
    val startAudioTrackUseCase: CreateAudioCollectionSessionUseCase,
    @JvmField val audioCollectionSessionId: AudioCollectionSessionId,
    val learningTimeViewModel: NormeMexResultLearningTimeViewModel
) : BaseLdViewModel() {

    val continuousDaysEvent = UnitLiveEvent()
    val learningTimeState = SingleLiveEvent<NormeMexResultLearningTimeViewModel>()
    val backEvent = UnitLiveEvent()
    val contactEvent = UnitLiveEvent()
    val shareState = SingleLiveEvent<AnalyticsTracker>()
    val sessionState = SingleLiveEvent<AudioCollectionSessionId>()
    val premiumEvent = UnitLiveEvent()
    val repeatEvent = UnitLiveEvent()
    val nextEvent = UnitLiveEvent()
    val bitmapState = SingleLiveEvent<Bitmap>()

    val compositeDisposable = CompositeDisposable()

    /**
     * A SingleSubject takes one value, so only the first click moves the flow forward and later
     * onSuccess calls are ignored.
     */
    val clickEventSubject: SingleSubject<OnClickEvent> = SingleSubject.create()
    /**
     * Must be completed by the view once the continuous-days dialog is dismissed, because the
     * premium step waits on it.
     */
    val continuousDaysDialogSubject = io.reactivex.rxjava3.subjects.CompletableSubject.create()
    /**
     * Must be completed once the premium entrance closes, because nextEvent is only emitted after
     * that.
     */
    val premiumEntranceSubject = io.reactivex.rxjava3.subjects.CompletableSubject.create()

    /* lifecycle */

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onViewCreated() {
        learningTimeState.value = learningTimeViewModel

        // Errors and completion are ignored, so the count's outcome never blocks or changes the
        // screen flow.
        countTrainingCompleteUseCase.execute().subscribeBy(
            onError = {},
            onComplete = {}
        ).addTo(compositeDisposable)

        // zip emits only after all three sources succeed, and an error from any of them fails the
        // whole chain, which then reaches onError below.
        val states = Singles.zip(
            clickEventSubject,
            checkShowContinuousLearningDaysDialogUseCase.execute(),
            checkShouldShowPremiumEntranceUseCase()
        ) { onClickEvent: OnClickEvent, shouldShowContinuousDays: Boolean, shouldShowPremiumEntrance: Boolean ->
            ScreenFlagHolder(
                onClickEvent = onClickEvent,
                shouldShowContinuousDays = shouldShowContinuousDays,
                shouldShowPremiumEntrance = shouldShowPremiumEntrance
            )
        }
            // continuous learning days dialog first
            .flatMap { flagHolder ->
                val transition = if (flagHolder.shouldShowContinuousDays) {
                    // Fired inside flatMap, so the dialog only appears after the click and both
                    // checks have arrived.
                    continuousDaysEvent.emit()
                    continuousDaysDialogSubject
                } else {
                    Completable.complete()
                }
                // andThen passes the holder on only after the transition completes, which makes
                // the premium step wait for the dialog.
                transition.andThen(Single.just(flagHolder))
            }
            // then the premium entrance
            .flatMap { flagHolder ->
                val transition = if (flagHolder.shouldShowPremiumEntrance) {
                    premiumEvent.emit()
                    premiumEntranceSubject
                } else {
                    Completable.complete()
                }
                transition.andThen(Single.just(flagHolder))
            }

        // Failures still emit nextEvent, so an error in a check or a subject moves the user on
        // rather than leaving the screen stuck.
        states.subscribeBy(
            onError = { nextEvent.emit() },
            onSuccess = { flagHolder ->
                when (flagHolder.onClickEvent) {
                    // Next is the only click value, so the when covers every case.
                    OnClickEvent.Next -> nextEvent.emit()
                }
            }
        ).addTo(compositeDisposable)
    }

    override fun onCleared() { compositeDisposable.dispose() }

    /**
     * Carries the click and both check results through the chain.
     */
    data class ScreenFlagHolder(
        val onClickEvent: OnClickEvent,
        var shouldShowContinuousDays: Boolean,
        var shouldShowPremiumEntrance: Boolean
    )

    enum class OnClickEvent { Next }

    /**
     * Factory for the view model, taking the two values that are only known at runtime.
     */
    interface ResultScreenMarker {
        /** Builds the view model for the session's result and the learning times it shows. */
        fun create(sessionId: AudioCollectionSessionId, learningTimeViewModel: NormeMexResultLearningTimeViewModel): NormeMexResultViewModel
    }
}
