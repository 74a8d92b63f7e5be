/*
 * Runs the next-button frame of a caldenix training. start loads the training controller and this
 * frame's review together, stores both, and publishes the toolbar model and the card question.
 * When the card has a duration, start also sets up a countdown. The view then registers the pause
 * recorder once the frame has first shown, and starts and stops the countdown through onTimerStart
 * and onTimerStop. One PausableRegistry passes lifecycle pauses and resumes to whatever is
 * registered at that moment. onClickNext needs a successful start: it stops the countdown,
 * finishes the review and emits either the next frame's descriptor or the feedback view model.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton

import androidx.lifecycle.MutableLiveData
import app.ui.handler.Stopwatch as PauseDurationRecorder
import app.ui.handler.CountdownController as Timer
import app.nav.media.PauseDurationRecorderFactory
import app.nav.media.PlayerFactory
import app.nav.media.TimerFactory
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.course.lesson.item.playback.PlaybackController
import app.course.lesson.item.playback.PlaybackUseCase
import app.training.speaking.review.SpeakingReview
import app.training.result.SeldaRixStarter
import app.course.feedback.frame.FrameDescriptor
import app.course.feedback.frame.audio.FeedbackAudioPlayer
import app.training.frame.nextbutton.NextButtonFrameQuestion
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.pause.TimerPausable
import app.training.toolbar.model.TrainingToolbarModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.time.Duration
import android.view.View
import app.commentary.item.CompositionPartMapper
import app.commentary.item.PlayableItem
import app.training.caldenix.stt.frame.commentary.FrameCommentaryListener
import app.training.feedback.screen2.TrainingFeedbackFactory
import app.ui.observer.ScreenState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel

/**
 * View model for the next-button frame of a caldenix training. It owns the subscriptions, the
 * pause registry and the feedback audio player, and onCleared releases all of them.
 */
class CaldenixTrainingNextButtonFrameViewModel(
    private val playTrainingUseCaseFactory: SeldaRixStarter,
    private val playFrameUseCaseFactory: PlaybackUseCase<SpeakingReview>,
    timerFactory: TimerFactory,
    pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    ecpAudioExoPlayerFactory: PlayerFactory,
    private val uiScheduler: Scheduler,
    val trainingDescriptor: TrainingDescriptorV2,
    val currentFrameDescriptor: FrameDescriptor,
) : BaseLdViewModel() {

    /**
     * Set only when start succeeds; onClickNext returns without doing anything while either one is
     * still null.
     */
    private var trainingUseCase: PlaybackController? = null
    private var frameUseCase: SpeakingReview? = null

    val frameLd = SingleLiveEvent<TrainingToolbarModel>()
    val stateLd = SingleLiveEvent<NextButtonFrameQuestion>()
    /**
     * Receives the countdown's remaining value on each tick; start wires this only when the card
     * has a duration.
     */
    val pauseDurationLd = SingleLiveEvent<Long>()
    /**
     * Holds the card's full time limit, and stays unset when the card has no duration.
     */
    val timerLd = MutableLiveData<Duration>()
    /**
     * Returned to the view by getCloseEvent.
     */
    val disposables = UnitLiveEvent()

    val frameDescriptorLd = SingleLiveEvent<FrameDescriptor>()
    val feedbackLd = SingleLiveEvent<TrainingFeedbackViewModel>()

    private val compositeDisposable = CompositeDisposable()
    /**
     * Lifecycle pause and resume reach the pause recorder and the countdown only through this
     * registry, and the audio player is given the same registry when it is built.
     */
    private val dispatcher = PausableRegistry()
    private val audioPlayer = FeedbackAudioPlayer(ecpAudioExoPlayerFactory, dispatcher, events)

    /**
     * Records pause time; it enters the registry only after onFirstFrameShowComplete.
     */
    private val timerUseCase = PauseDurationPausable(PauseDurationRecorder())
    /**
     * Countdown for the card's duration; start resets it to the limit in milliseconds, and it sits
     * in the registry only between onTimerStart and onTimerStop.
     */
    private var stopWatchUseCase = TimerPausable(Timer())

    interface ViewEvent

    fun getCloseEvent(): UnitLiveEvent = disposables

    /** Loads the training and this frame, then shows the toolbar, the card and its time limit. */
    fun start() {
        val frame = currentFrameDescriptor
        // Both loads run together, and the subscriber gets them only if both succeed; if either
        // fails, showError reports it and neither field is set. Loading is shown from subscription
        // until success, error or disposal.
        Single.zip(
            playTrainingUseCaseFactory.start(frame.sessionId, trainingDescriptor),
            playFrameUseCaseFactory.startPlayback(frame.sessionId, trainingDescriptor, frame.itemId, frame.frameId)
        ) { controller, review -> controller to review }
            .observeOn(uiScheduler)
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribeBy(onError = ::showError) { (controller, review) ->
                trainingUseCase = controller
                frameUseCase = review
                // The frame's time starts when it shows
                review.startTimer(Duration.ZERO).subscribeBy(onError = ::showError).addTo(compositeDisposable)
                // The milestone gives the toolbar's total and current position for this item, for
                // example 10 and 3; the progress element is VISIBLE only when countsThis is true
                // and GONE otherwise.
                val milestone = controller.toMilestone(frame.itemId)
                frameLd.value = TrainingToolbarModel(controller.getName(), milestone.total, milestone.current,
                    if (milestone.countsThis) View.VISIBLE else View.GONE)
                val card = review.trainingSession
                // The heading falls back to the directive when the card has no title; the card
                // parts are mapped with the flag false, and the last two arguments are left null.
                stateLd.value = NextButtonFrameQuestion(card.title ?: card.directive,
                    CompositionPartMapper.toItemsWithFlag(card.universalComponentCardParts, false), null, null)
                // With no duration on the card, no countdown is prepared and timerLd stays unset;
                // a 30-second limit, for example, resets the countdown to 30000.
                card.duration?.let { limit ->
                    stopWatchUseCase.target.reset(limit.toMillis())
                    stopWatchUseCase.target.onTickListener = { remain -> pauseDurationLd.value = remain }
                    timerLd.value = limit
                }
            }
            .addTo(compositeDisposable)
    }

    /**
     * Called by the view after the first frame is displayed; from then on, lifecycle pauses also
     * reach the pause recorder.
     */
    fun onFirstFrameShowComplete() {
        dispatcher.register(timerUseCase)
    }

    /**
     * Registering before starting means a lifecycle pause that arrives right after start still
     * reaches the running countdown.
     */
    fun onTimerStart() {
        dispatcher.register(stopWatchUseCase)
        stopWatchUseCase.target.start()
    }

    /**
     * The countdown is stopped and then taken out of the registry, so a later lifecycle resume
     * does not reach it.
     */
    fun onTimerStop() {
        stopWatchUseCase.target.stop()
        dispatcher.unregister(stopWatchUseCase)
    }

    fun onPause() = dispatcher.pauseForLifecycle()

    fun onResume() = dispatcher.resumeForLifecycle()

    /**
     * The listener is set before loading and resuming, so this item's commentary callbacks are in
     * place when playback begins.
     */
    fun onClickSoundButton(item: PlayableItem) {
        audioPlayer.play(FrameCommentaryListener(item))
        audioPlayer.loadSound(item.soundPath)
        audioPlayer.resume()
    }

    /** Finishes this frame, then opens the next one or the training's feedback. */
    fun onClickNext() {
        // Returns silently until start has stored both the controller and the review, so a tap
        // before loading finishes does nothing.
        val controller = trainingUseCase ?: return
        val frame = currentFrameDescriptor
        val review = frameUseCase ?: return
        onTimerStop()
        // finish is called without waiting on a result. The controller's step is read only after
        // stopTimer completes. That step picks between a descriptor for the next frame, which
        // keeps the current session id, and the feedback view model built with the flag true.
        review.finish()
        // The frame's time ends when it is left
        review.stopTimer().andThen(controller.observeStep(frame.itemId, frame.frameId))
            .observeOn(uiScheduler)
            .subscribeBy(onError = ::showError) { step ->
                when (step) {
                    is PlaybackController.PlaybackStep.MoveToNextFrame ->
                        frameDescriptorLd.value = FrameDescriptor(frame.sessionId, step.nextFrame.itemId, step.nextFrame.id)
                    is PlaybackController.PlaybackStep.MoveToResult ->
                        feedbackLd.value = TrainingFeedbackFactory.createFeedbackViewModel(controller.getName(), step.scoreFeedback, true)
                }
            }
            .addTo(compositeDisposable)
    }

    /**
     * Uses setValue on the shared events LiveData, so it reports the error on the calling thread.
     */
    private fun showError(e: Throwable) {
        events.value = ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(e))
    }

    override fun onCleared() {
        // Disposing first cancels the pending callbacks. The countdown is then stopped, the audio
        // player released, and both pausables taken out of the registry.
        compositeDisposable.dispose()
        stopWatchUseCase.target.stop()
        dispatcher.unregister(stopWatchUseCase)
        audioPlayer.release()
        dispatcher.unregister(timerUseCase)
    }

}
