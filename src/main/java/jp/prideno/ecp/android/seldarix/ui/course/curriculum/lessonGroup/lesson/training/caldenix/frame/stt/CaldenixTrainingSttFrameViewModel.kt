package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt

import androidx.lifecycle.MutableLiveData
import app.analytics2.AnalyticsTracker
import app.common.device.clock.PauseDurationRecorder
import app.ui.handler.StopwatchState
import app.common.device.clock.Timer
import app.nav.media.CacheFileProvider
import app.nav.media.DelayFactory
import app.common.device.factory.PauseDurationRecorderFactory
import app.nav.media.PlayerFactory
import app.nav.media.RecorderFactory
import app.common.device.factory.StopWatchFactory
import app.common.device.factory.TimerFactory
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.course.lesson.item.playback.PlaybackController
import app.course.lesson.item.playback.PlaybackController.FrameEndingResult.MoveToNextFrame
import app.course.lesson.item.playback.PlaybackController.FrameEndingResult.MoveToResult
import app.course.lesson.item.playback.PlaybackUseCase
import app.training.speaking.recording.SpeakingRecording
import app.training.result.SeldaRixStarter
import app.course.feedback.frame.FrameDescriptor
import app.course.feedback.frame.audio.FeedbackAudioPlayer
import app.stt.frame.SpeechRecorder
import app.stt.frame.SttFrameQuestion
import app.training.ui.play.feedback.createFeedbackViewModel
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.pause.StopWatchPausable
import app.training.pause.TimerPausable
import app.training.toolbar.model.TrainingToolbarModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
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

    private var trainingUseCase: PlaybackController? = null
    private var frameUseCase: SpeakingRecording? = null

    val frameLd = SingleLiveEvent<TrainingToolbarModel>()
    val sttStateLd = SingleLiveEvent<SttFrameQuestion>()
    val pauseDurationLd = SingleLiveEvent<Duration>()
    val timerLd = MutableLiveData<Long>()
    val maxLinesLd = MutableLiveData(8)

    val descriptionResIdLd = MutableLiveData(R.string.caldenix_training__record_description)

    /**
     * This starts at Idle. Only onRecordButtonClicked changes it here, and only from Recording to
     * Ready.
     */
    val operationStateLd = MutableLiveData<SttFrameBottomOperationView.Phase>(
        SttFrameBottomOperationView.Phase.Idle
    )
    val bottomOperationLd = MutableLiveData<SttFrameBottomOperationView.RecordType>()
    val bottomSheetLd = MutableLiveData<SttFrameBottomSheetView.Content>(
        SttFrameBottomSheetView.Content.Hidden
    )
    val disposables = UnitLiveEvent()

    val frameDescriptorLd = SingleLiveEvent<FrameDescriptor>()
    val currentFrameLd = SingleLiveEvent<FrameDescriptor>()
    val feedbackLd = SingleLiveEvent<TrainingFeedbackViewModel>()

    private val compositeDisposable = CompositeDisposable()
    private val dispatcher = PausableRegistry()

    private val audioPlayer = FeedbackAudioPlayer(ecpAudioExoPlayerFactory, dispatcher, events)

    private val recorder = SpeechRecorder(
        mediaRecorderFactory,
        stopWatchFactory,
        temporaryFileFactory,
        tracker,
        currentFrameDescriptor.frameId
    )
    private val stopWatch = StopWatchPausable(StopwatchState())

    private val timer = PauseDurationPausable(PauseDurationRecorder())
    private var pauseStopWatchUseCase =
        TimerPausable(Timer())

    interface ViewEvent

    /**
     * Subscriptions are disposed before anything is released, so no callback runs afterwards. The
     * recorder is stopped so it does not outlive the view model.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        pauseStopWatchUseCase.target.stop()
        dispatcher.unregister(pauseStopWatchUseCase)
        audioPlayer.release()
        recorder.stopRecording()
        dispatcher.unregister(timer)
        dispatcher.unregister(stopWatch)
    }

    /**
     * This does nothing if either use case is unset. While a recording is in progress it only
     * commits the pause and re-posts the current frame, so the view stays on it. Otherwise it also
     * closes the frame's record time and asks the training where to go next.
     */
    fun commitPauseAndFinish() {
        val playTrainingUseCase: PlaybackController =
            trainingUseCase ?: return
        val playFrameUseCase: SpeakingRecording = frameUseCase ?: return
        // Duration.ofMillis treats the timer's elapsed value as milliseconds.
        val pauseDuration = Duration.ofMillis(timer.target.elapsed)

        if (playFrameUseCase.isRecording) {
            // concatArray subscribes to each commit only after the previous one completes, so the
            // training total is written before the frame's value.
            Completable.concatArray(
                playTrainingUseCase.commitPauseTotalTime(pauseDuration),
                playFrameUseCase.commitPauseDuration(pauseDuration)
            )
                .subscribeBy(
                    onError = { events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorCause.Unexpected(it))) },
                    onComplete = { currentFrameLd.postValue(currentFrameDescriptor) },
                )
                .addTo(compositeDisposable)
        } else {
            // finishFrameRecordTime runs only after both pause commits. andThen then asks for the
            // frame ending once. MoveToNextFrame posts a copy of the descriptor with only the item
            // and frame ids changed. MoveToResult posts feedback, and any other result posts
            // nothing. Loading is cleared on success, on error and on disposal.
            Completable.concatArray(
                playTrainingUseCase.commitPauseTotalTime(pauseDuration),
                playFrameUseCase.commitPauseDuration(pauseDuration),
                playFrameUseCase.finishFrameRecordTime()
            )
                .andThen(
                    playTrainingUseCase.reachedFrameEnding(currentFrameDescriptor.itemId, currentFrameDescriptor.frameId)
                )
                .doOnSubscribe { loadingLd.postValue(true) }
                .doFinally { loadingLd.postValue(false) }
                .subscribeBy(
                    onError = { events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorCause.Unexpected(it))) },
                    onSuccess = {
                        when (it) {
                            is MoveToNextFrame -> frameDescriptorLd.postValue(
                                currentFrameDescriptor
                                    .copy(itemId = it.nextFrame.nextItemId, frameId = it.nextFrame.nextFrameId)
                            )
                            is MoveToResult -> {
                                feedbackLd.postValue(
                                    createFeedbackViewModel(
                                        playTrainingUseCase.trainingName,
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
     * This stops the stopwatch before reading it, so the returned time stops growing. Call it only
     * when timing should end.
     */
    fun getTrainingTime(): Duration {
        val trainingStopWatch = stopWatch.target
        trainingStopWatch.stop()
        return Duration.ofMillis(trainingStopWatch.time)
    }

    /**
     * Recording is stopped on every click, whatever the phase.
     */
    fun onRecordButtonClicked() {
        recorder.stopRecording()
        // A null or non-Recording phase is left unchanged.
        operationStateLd.value.let {
            when (it) {
                is SttFrameBottomOperationView.Phase.Recording -> {
                    // postValue applies the change later on the main thread, so reading the value
                    // straight after still gives Recording.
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

}
