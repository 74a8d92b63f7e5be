/*
 * Runs the speech-recording frame of a caldenix training. start loads the training controller and
 * the recording use case, publishes the toolbar, the question with hints and the record button,
 * and starts the training stopwatch, the pause recorder and an optional countdown. Recording moves
 * operationStateLd between Ready, Recording and Processing, and the recognition result goes to
 * RecordingResultHandler. Answering, giving up and the countdown's end all reach finishFrame,
 * which ends the recording with the stopwatch time and then calls commitPauseAndFinish. That
 * method commits the pause time and, unless the frame is still flagged as recording, asks for the
 * next frame or the result.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.commentary.item.CompositionPartMapper
import app.commentary.item.PlayableItem
import app.media.player.ExoPlayerWrapper
import app.training.caldenix.stt.frame.commentary.FrameCommentaryListener
import app.analytics2.AnalyticsTracker
import app.ui.handler.Stopwatch as PauseDurationRecorder
import app.ui.handler.StopwatchState
import app.ui.handler.CountdownController as Timer
import app.nav.media.CacheFileProvider
import app.nav.media.DelayFactory
import app.nav.media.PauseDurationRecorderFactory
import app.nav.media.PlayerFactory
import app.nav.media.RecorderFactory
import app.nav.media.StopWatchFactory
import app.nav.media.TimerFactory
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.course.lesson.item.playback.PlaybackController
import app.course.lesson.item.playback.PlaybackController.PlaybackStep.MoveToNextFrame
import app.course.lesson.item.playback.PlaybackController.PlaybackStep.MoveToResult
import app.course.lesson.item.playback.PlaybackUseCase
import app.training.speaking.recording.SpeakingRecording
import app.training.result.SeldaRixStarter
import app.course.feedback.frame.FrameDescriptor
import app.course.feedback.frame.audio.FeedbackAudioPlayer
import app.stt.frame.RecordingResultHandler
import app.stt.frame.SpeechRecorder
import app.stt.frame.SttFrameQuestion
import app.training.feedback.screen2.TrainingFeedbackFactory.createFeedbackViewModel
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.pause.StopWatchPausable
import app.training.pause.TimerPausable
import app.training.toolbar.model.TrainingToolbarModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.Duration
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.studysapurienglish.everyday.R

/**
 * View model for the speech-recording frame of a caldenix training. It tracks the operation
 * phase, commits pause time and picks the next frame or the result once recording has finished.
 */
class CaldenixTrainingSttFrameViewModel(
    private val playTrainingUseCaseFactory: SeldaRixStarter,
    private val playFrameUseCaseFactory: PlaybackUseCase<SpeakingRecording>,
    private val delayCompletableFactory: DelayFactory,
    timerFactory: TimerFactory,
    pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    stopWatchFactory: StopWatchFactory,
    mediaRecorderFactory: RecorderFactory,
    temporaryFileFactory: CacheFileProvider,
    ecpAudioExoPlayerFactory: PlayerFactory,
    tracker: AnalyticsTracker,
    private val uiScheduler: Scheduler,
    val trainingDescriptor: TrainingDescriptorV2,
    val currentFrameDescriptor: FrameDescriptor,
) : BaseLdViewModel() {

    /**
     * Both are set only by a successful start; every method that needs them returns or skips while
     * they are null.
     */
    private var trainingUseCase: PlaybackController? = null
    private var frameUseCase: SpeakingRecording? = null

    val frameLd = SingleLiveEvent<TrainingToolbarModel>()
    val sttStateLd = SingleLiveEvent<SttFrameQuestion>()
    val pauseDurationLd = SingleLiveEvent<Duration>()
    /**
     * Receives the countdown's remaining value on each tick, and only when the quiz has a
     * duration.
     */
    val timerLd = MutableLiveData<Long>()
    /**
     * Holds the quiz's full time limit, and stays unset when the quiz has no duration.
     */
    val timerDurationLd = SingleLiveEvent<Duration>()
    val maxLinesLd = MutableLiveData(8)

    val descriptionResIdLd = MutableLiveData(R.string.caldenix_training__record_description)

    /**
     * Starts at Idle; start moves it to Ready, and the record, stop, undo, retry and finish
     * actions move it between Ready, Recording and Processing.
     */
    val operationStateLd = MutableLiveData<SttFrameBottomOperationView.Phase>(
        SttFrameBottomOperationView.Phase.Idle
    )
    val bottomOperationLd = MutableLiveData<SttFrameBottomOperationView.RecordType>()
    /**
     * Starts Hidden; starting or retrying a recording hides it again, and onClickYourSound shows
     * it with its playing flag.
     */
    val bottomSheetLd = MutableLiveData<SttFrameBottomSheetView.Content>(
        SttFrameBottomSheetView.Content.Hidden
    )
    /**
     * Emitted by close to ask the view to leave the screen.
     */
    val disposables = UnitLiveEvent()

    val frameDescriptorLd = SingleLiveEvent<FrameDescriptor>()
    /**
     * Emitted with this same frame when the frame finishes while it is still flagged as recording.
     */
    val currentFrameLd = SingleLiveEvent<FrameDescriptor>()
    val feedbackLd = SingleLiveEvent<TrainingFeedbackViewModel>()

    private val compositeDisposable = CompositeDisposable()
    /**
     * The pause recorder, the training stopwatch and the countdown are registered here as start
     * runs, and lifecycle and dialog pauses reach them only through this registry; the audio
     * player is given it too.
     */
    private val dispatcher = PausableRegistry()

    private val audioPlayer = FeedbackAudioPlayer(ecpAudioExoPlayerFactory, dispatcher, events)

    /**
     * Built with the current frame id; its recordFilePath is both sent for recognition and played
     * back by onClickYourSound.
     */
    private val recorder = SpeechRecorder(
        mediaRecorderFactory,
        stopWatchFactory,
        temporaryFileFactory,
        tracker,
        currentFrameDescriptor.frameId
    )
    /**
     * Measures training time; start starts it, and getTrainingTime stops it and reads its
     * accumulated milliseconds.
     */
    private val stopWatch = StopWatchPausable(StopwatchState())

    /**
     * Records time spent paused; commitPauseAndFinish reads its elapsed milliseconds as the pause
     * duration.
     */
    private val timer = PauseDurationPausable(PauseDurationRecorder())
    /**
     * Countdown for the quiz duration; when it finishes, it gives up the frame.
     */
    private var pauseStopWatchUseCase =
        TimerPausable(Timer())

    interface ViewEffect

    override fun onCleared() {
        // Disposing first cancels pending callbacks. Then the countdown, the audio player and the
        // microphone are stopped, and each of the three pausables leaves the registry.
        compositeDisposable.dispose()
        pauseStopWatchUseCase.target.stop()
        dispatcher.unregister(pauseStopWatchUseCase)
        audioPlayer.release()
        recorder.stopRecording()
        dispatcher.unregister(timer)
        dispatcher.unregister(stopWatch)
    }

    /**
     * Reached after finishRecording completes, and returns without action if start has not stored
     * both use cases. For example, 4500 ms of recorded pause becomes Duration.ofMillis(4500),
     * which is passed first to the controller's delay and then committed on the frame.
     */
    fun commitPauseAndFinish() {
        val playTrainingUseCase: PlaybackController =
            trainingUseCase ?: return
        val playFrameUseCase: SpeakingRecording = frameUseCase ?: return
        val pauseDuration = Duration.ofMillis(timer.target.elapsed)

        // A frame still flagged as recording only commits the pause and re-emits itself through
        // currentFrameLd, without asking for the next step; onClickGiveUp clears the flag first,
        // which sends it to the other branch.
        if (playFrameUseCase.recording) {
            Completable.concatArray(
                playTrainingUseCase.delay(pauseDuration),
                playFrameUseCase.commitPauseDuration(pauseDuration)
            )
                .subscribeBy(
                    onError = { events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it))) },
                    onComplete = { currentFrameLd.postValue(currentFrameDescriptor) },
                )
                .addTo(compositeDisposable)
        } else {
            // The three completables run one after another, and observeStep is subscribed only
            // after all of them complete. Because nothing here moves the chain to uiScheduler,
            // every LiveData write uses postValue. The next frame's descriptor is a copy of the
            // current one, so it keeps the session id and takes the item and frame ids from the
            // step.
            Completable.concatArray(
                playTrainingUseCase.delay(pauseDuration),
                playFrameUseCase.commitPauseDuration(pauseDuration),
                playFrameUseCase.finishFrameRecordTime()
            )
                .andThen(
                    playTrainingUseCase.observeStep(currentFrameDescriptor.itemId, currentFrameDescriptor.frameId)
                )
                .doOnSubscribe { loading.postValue(true) }
                .doFinally { loading.postValue(false) }
                .subscribeBy(
                    onError = { events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it))) },
                    onSuccess = {
                        when (it) {
                            is MoveToNextFrame -> frameDescriptorLd.postValue(
                                currentFrameDescriptor
                                    .copy(itemId = it.nextFrame.itemId, frameId = it.nextFrame.id)
                            )
                            is MoveToResult -> {
                                // The feedback view model gets the training's name, the step's
                                // score feedback and the flag true.
                                feedbackLd.postValue(
                                    createFeedbackViewModel(
                                        playTrainingUseCase.getName(),
                                        it.scoreFeedback,
                                        true
                                    )
                                )
                            }
                            else -> {}
                        }
                    }
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * Stopping the stopwatch here fixes the time at the moment the frame is finished; for example,
     * 62300 ms accumulated returns 62.3 seconds.
     */
    fun getTrainingTime(): Duration {
        val trainingStopWatch = stopWatch.target
        trainingStopWatch.stop()
        return Duration.ofMillis(trainingStopWatch.accumulated)
    }

    /**
     * Stops the microphone on every call, but only the Recording phase changes, to Ready; every
     * other phase, including null, is left as it is. postValue applies that change later on the
     * main thread.
     */
    fun onRecordButtonClicked() {
        recorder.stopRecording()
        operationStateLd.value.let {
            when (it) {
                is SttFrameBottomOperationView.Phase.Recording -> {
                    operationStateLd.postValue(SttFrameBottomOperationView.Phase.Ready)
                }

                is SttFrameBottomOperationView.Phase.ChoosingRetryOrNot,

                null,
                is SttFrameBottomOperationView.Phase.Idle,
                is SttFrameBottomOperationView.Phase.Ready,
                is SttFrameBottomOperationView.Phase.Processing,
                -> Unit

            }
        }
    }

    /** Loads the training and this frame, then shows the toolbar, the question and its time limit. */
    fun start() {
        val frame = currentFrameDescriptor
        // If either load fails, showError reports it, and none of the timers or buttons below are
        // set up.
        Single.zip(
            playTrainingUseCaseFactory.start(frame.sessionId, trainingDescriptor),
            playFrameUseCaseFactory.startPlayback(frame.sessionId, trainingDescriptor, frame.itemId, frame.frameId)
        ) { controller, recording -> controller to recording }
            .observeOn(uiScheduler)
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribeBy(onError = ::showError) { (controller, recording) ->
                trainingUseCase = controller
                frameUseCase = recording
                // The frame's own time runs from here until the frame is finished
                recording.startTimer(recording.trainingSession.sttDurationLimit)
                    .observeOn(uiScheduler)
                    .subscribeBy(onError = ::showError)
                    .addTo(compositeDisposable)
                // The toolbar's progress element is VISIBLE only when countsThis is true for this
                // item.
                val milestone = controller.toMilestone(frame.itemId)
                frameLd.value = TrainingToolbarModel(controller.getName(), milestone.total, milestone.current,
                    if (milestone.countsThis) View.VISIBLE else View.GONE)
                val quiz = recording.trainingSession
                // The heading falls back to the directive when there is no title; both the card
                // parts and the hint parts are mapped with the flag false.
                sttStateLd.value = SttFrameQuestion(quiz.title ?: quiz.directive,
                    CompositionPartMapper.toItemsWithFlag(quiz.universalComponentCardParts, false),
                    CompositionPartMapper.toItemsWithFlag(quiz.universalComponentHintParts, false), null, null)
                // The record button and the Ready phase come only after the use case is stored, so
                // onClickStartRecord has something to flag.
                bottomOperationLd.value = SttFrameBottomOperationView.RecordType.Record
                operationStateLd.value = SttFrameBottomOperationView.Phase.Ready
                // Both pausables are registered before the stopwatch starts, so a pause that comes
                // right after start is caught.
                dispatcher.register(timer)
                dispatcher.register(stopWatch)
                stopWatch.target.start()
                // With no duration there is no countdown and no automatic give-up; a 45-second
                // limit, for example, resets the countdown to 45000 and calls onClickGiveUp when
                // it finishes.
                quiz.duration?.let { limit ->
                    pauseStopWatchUseCase.target.reset(limit.toMillis())
                    pauseStopWatchUseCase.target.onTickListener = { remain -> timerLd.value = remain }
                    pauseStopWatchUseCase.target.onFinishListener = { onClickGiveUp() }
                    dispatcher.register(pauseStopWatchUseCase)
                    pauseStopWatchUseCase.target.start()
                    timerDurationLd.value = limit
                }
            }
            .addTo(compositeDisposable)
    }

    /**
     * The listener is set before loading and resuming, so this item's callbacks are in place when
     * playback begins.
     */
    fun onClickSoundButton(item: PlayableItem) {
        audioPlayer.play(FrameCommentaryListener(item))
        audioPlayer.loadSound(item.soundPath)
        audioPlayer.resume()
    }

    fun onClickStartRecord() {
        // Does nothing before start succeeds. Flagging the use case as recording is what later
        // keeps commitPauseAndFinish on this frame, unless the flag is cleared first.
        val useCase = frameUseCase ?: return
        bottomSheetLd.value = SttFrameBottomSheetView.Content.Hidden
        recorder.startRecording()
        useCase.setRecording(true)
        operationStateLd.value = SttFrameBottomOperationView.Phase.Recording
    }

    /**
     * Stops the microphone and sends the recording for recognition; a result heard opens the sheet,
     * nothing heard says the recording failed and makes the frame ready to record again.
     */
    fun onClickStopRecord() {
        // Processing is shown while recognition runs; on error the phase returns to Ready so the
        // user can record again. Any result other than Success clears the recording flag before
        // the result is passed to RecordingResultHandler with this view model.
        val useCase = frameUseCase ?: return
        val recorded = recorder.stopRecording()
        operationStateLd.value = SttFrameBottomOperationView.Phase.Processing
        useCase.recordSpeech(recorder.recordFilePath, recorded)
            .observeOn(uiScheduler)
            .subscribeBy(onError = {
                operationStateLd.value = SttFrameBottomOperationView.Phase.Ready
                showError(it)
            }) { result ->
                if (result !is SpeakingRecording.RecordingResult.Success) useCase.setRecording(false)
                RecordingResultHandler(this).invoke(result)
            }
            .addTo(compositeDisposable)
    }

    /**
     * Discards the take: stops the microphone, clears the flag and returns to Ready, leaving the
     * bottom sheet as it is.
     */
    fun onClickUndoRecord() {
        recorder.stopRecording()
        frameUseCase?.setRecording(false)
        operationStateLd.value = SttFrameBottomOperationView.Phase.Ready
    }

    /**
     * Unlike undo, this leaves the microphone alone and hides the bottom sheet before returning to
     * Ready.
     */
    fun onClickRetryRecord() {
        frameUseCase?.setRecording(false)
        bottomSheetLd.value = SttFrameBottomSheetView.Content.Hidden
        operationStateLd.value = SttFrameBottomOperationView.Phase.Ready
    }

    /** Ends the frame with the last recording, which opens the frame's commentary. */
    fun onClickAnswer() = finishFrame()

    /** Ends the frame without an answer, which moves on to the next frame or the result. */
    fun onClickGiveUp() {
        // Clearing the flag before finishing sends commitPauseAndFinish down the branch that asks
        // for the next frame or the result.
        recorder.stopRecording()
        frameUseCase?.setRecording(false)
        finishFrame()
    }

    /** Plays back the user's own recording shown in the bottom sheet. */
    fun onClickYourSound() {
        // Keeps the sheet's current answer and shows it with the playing flag true; the flag goes
        // back to false through postValue when playback ends.
        val answer = bottomSheetLd.value?.answer ?: ""
        bottomSheetLd.value = SttFrameBottomSheetView.Content.Showed(true, answer)
        audioPlayer.play(object : ExoPlayerWrapper.WrapperListener {
            override fun onPositionChanged(position: Int) = Unit
            override fun onPlaybackEnded() {
                bottomSheetLd.postValue(SttFrameBottomSheetView.Content.Showed(false, answer))
            }
        })
        audioPlayer.loadSound(recorder.recordFilePath)
        audioPlayer.resume()
    }

    fun close() {
        // Stops the microphone before asking the view to close.
        recorder.stopRecording()
        disposables.emit()
    }

    /**
     * Lifecycle pauses and dialog pauses use separate registry calls, and each is undone only by
     * its own resume.
     */
    fun onPause() = dispatcher.pauseForLifecycle()

    fun onResume() = dispatcher.resumeForLifecycle()

    fun onTrainingStop() = dispatcher.pauseForDialog()

    fun onTrainingResume() = dispatcher.resumeForDialog()

    private fun finishFrame() {
        // Returns if start has not finished. The countdown is stopped and unregistered first, so
        // its finish no longer triggers a give-up. getTrainingTime also stops the stopwatch, and
        // commitPauseAndFinish runs only after finishRecording completes.
        val useCase = frameUseCase ?: return
        pauseStopWatchUseCase.target.stop()
        dispatcher.unregister(pauseStopWatchUseCase)
        operationStateLd.value = SttFrameBottomOperationView.Phase.Processing
        useCase.finishRecording(getTrainingTime())
            .observeOn(uiScheduler)
            .subscribeBy(onError = ::showError, onComplete = ::commitPauseAndFinish)
            .addTo(compositeDisposable)
    }

    private fun showError(e: Throwable) {
        // Uses setValue, so it reports the error on the calling thread; the chains that call it
        // here are observed on uiScheduler first.
        events.value = ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(e))
    }

}
