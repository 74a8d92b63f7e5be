/*
 * Runs a timed quiz screen for one training item. initializeWithArgs must come first, because
 * refreshAll reads the session, descriptor and media sleep controller it sets. On create,
 * refreshAll starts the voice playback controller and swaps in a fresh countdown, stopwatch and
 * pause recorder, each registered in taskRegistry. It then loads the item's use case and publishes
 * the toolbar model, instruction, sentences with choices, count and image path. The same registry
 * goes to seldaRixController and follows the lifecycle through onPause and onResume. onClickAnswer
 * stops the timers, stores elapsed and pause time and then emits errorEvent. onCleared disposes
 * subscriptions, unregisters the tasks and releases the controller.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.quiz

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import app.ui.observer.ScreenState.ErrorDialogState
import app.ui.observer.ScreenState.ErrorMessage.ThrowableMessage
import app.ui.observer.SingleLiveEvent as LiveEvent
import app.ui.observer.UnitLiveEvent
import app.nav.media.TimerFactory as CountDownTimerHandlerFactory
import app.nav.media.PlayerFactory as EcpAudioExoPlayerFactory
import app.nav.media.PauseDurationRecorderFactory
import app.nav.media.StopWatchFactory as StopWatchTimerHandlerFactory
import app.media.PlaybackListener
import app.ui.handler.CountdownController as CountDownTimerHandler
import app.ui.handler.StopwatchState as StopWatchTimerHandler
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.training.phrase.item.TrainingItemId
import app.training.phrase.item.sentence.SentenceItem
import app.training.phrase.item.sentence.choice.SentenceChoice as Choice
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import app.speaking.play.usecase.PlaySpeakingItemUseCase as PlayZenveNorTrainingItemUseCase
import jp.prideno.ecp.android.seldarix.domain.usecase.course.curriculum.lessonGroup.lesson.training.zenveNor.item.PlayZenveNorTrainingItemUseCaseFactory
import app.training.playback.PlaybackFactory as GetTrainingVoiceStateUseCase
import app.training.session.TrainingSessionId
import app.training.pause.PausableRegistry
import app.training.pause.PauseDurationPausable
import app.training.pause.StopWatchPausable
import app.training.pause.TimerPausable
import app.skit.quiz.training.QuizSubItemHolder
import app.skit.quiz.training.choice.ChoiceViewHolder
import zenvenor.playback.VoicePlaybackController
import app.training.toolbar.model.TrainingToolbarModel

/**
 * The timers, recorder and use case come from factories, so each refreshAll can build new
 * instances; uiScheduler is where the loaded use case is observed and where the countdown is
 * resumed.
 */
class ZenveNorTrainingItemQuizViewModel(
    private val playZenveNorTrainingItemUseCaseFactory: PlayZenveNorTrainingItemUseCaseFactory,
    private val getTrainingVoiceStateUseCase: GetTrainingVoiceStateUseCase,
    private val timerFactory: CountDownTimerHandlerFactory,
    private val stopWatchFactory: StopWatchTimerHandlerFactory,
    private val ecpAudioExoPlayerFactory: EcpAudioExoPlayerFactory,
    private val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    private val uiScheduler: Scheduler
) : BaseLdViewModel() {

    /**
     * Holds the load and answer subscriptions; onCleared disposes it, which ends their callbacks
     * and the loading flag updates they post.
     */
    val compositeDisposable = CompositeDisposable()

    val quizStateLd = LiveEvent<TrainingToolbarModel>()

    val titleLd = LiveEvent<String>()

    val instructionLd = LiveEvent<String>()

    /**
     * One entry per sentence of the loaded item, built in refreshAll with every choice unselected.
     */
    val subItemsLd = LiveEvent<List<QuizSubItemHolder.Item>>()

    val subItemCountLd = LiveEvent<Int>()

    /**
     * The item's elapsed time in milliseconds, posted just before the countdown is set to it.
     */
    val durationLd = LiveEvent<Long>()

    /**
     * Written with setValue by PlaybackPositionAction on each countdown tick and reset to 0 by
     * ResetPositionAction, so those callbacks must arrive on the main thread.
     */
    val timeLd = MutableLiveData<Long>()

    val pageEvent = UnitLiveEvent()

    /**
     * Starts as false so observers get a value before any load; it is true only while the load or
     * the answer Completable is subscribed.
     */
    val loadingLd = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Handed to seldaRixController at construction; this class never writes it.
     */
    val mediaSleepLd = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Filled from the player position reported to PlayerControlListener.
     */
    val progressLd = MutableLiveData<Int>()

    /**
     * Emitted by the error dialog's retry from checkNotNullOrShowError and by
     * ForceStopTrainingAction.
     */
    val retryEvent = UnitLiveEvent()

    val errorEvent = UnitLiveEvent()

    /**
     * Set by initializeWithArgs; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var trainingSessionId: TrainingSessionId

    lateinit var trainingItemDescriptor: TrainingItemDescriptor<TrainingItemId>

    lateinit var mediaSleepController: PlaybackListener

    /**
     * Assigned only when the load in refreshAll succeeds; onClickAnswer checks isInitialized
     * before reading it.
     */
    lateinit var zenveNor: PlayZenveNorTrainingItemUseCase

    val taskRegistry = PausableRegistry()

    /**
     * Built during field initialization with the base class's events, so it exists before any
     * lifecycle callback.
     */
    val seldaRixController =
        VoicePlaybackController(getTrainingVoiceStateUseCase, ecpAudioExoPlayerFactory, taskRegistry, mediaSleepLd, events)

    /**
     * Wraps the stopwatch from stopWatchFactory; its accumulated time is recorded on answer.
     */
    private var timerTask: StopWatchPausable? = null

    /**
     * Wraps the countdown from timerFactory; its ticks drive timeLd.
     */
    private var stopWatchTask: TimerPausable? = null


    /**
     * Its elapsed milliseconds become the pause duration stored on answer.
     */
    private var pauseRecorderTask: PauseDurationPausable? = null


    /** @see refreshAll
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        taskRegistry.pauseForLifecycle()
    }

    /** @see refreshAll
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        taskRegistry.resumeForLifecycle()
    }

    override fun onCleared() {
        // Disposing first stops pending load or answer callbacks from reaching the tasks released
        // below.
        compositeDisposable.dispose()
        // Each task is unregistered and its field nulled, so the registry keeps no reference to
        // released timers.
        stopWatchTask?.also {
            taskRegistry.unregister(it)
        }
        stopWatchTask = null

        timerTask?.also {
            taskRegistry.unregister(it)
        }
        timerTask = null

        pauseRecorderTask?.also {
            taskRegistry.unregister(it)
        }
        pauseRecorderTask = null

        // Released last, after the tasks it shares the registry with are gone.
        seldaRixController.release()
    }

    /** Shows an error dialog offering a retry when [value] is null, then returns it unchanged. */
    fun <T> checkNotNullOrShowError(value: T): T {
        // Only null triggers the dialog; the value is returned either way, so callers chain ?:
        // return to stop at the first missing part.
        if (value == null) {
            events.postValue(
                ErrorDialogState(
                    ThrowableMessage(SeldaRixModuleException.IllegalTrainingState("unexpected null object.")),
                    { retryEvent.emit() }
                )
            )
        }
        return value
    }

    fun initializeWithArgs(
        trainingSessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<TrainingItemId>,
        mediaSleepController: PlaybackListener
    ) {
        // All three must be set before refreshAll runs on create.
        this.trainingSessionId = trainingSessionId
        this.trainingItemDescriptor = trainingItemDescriptor
        this.mediaSleepController = mediaSleepController
    }

    /** Replays the skit from its start. */
    fun onClickPlaySkit() {
        // Seeking first makes play start from the beginning instead of resuming at the current
        // position.
        seldaRixController.seekToStart()
        seldaRixController.play()
    }

    /**
     * Answering ends the quiz: the countdown and the stopwatch stop, the item's time is recorded
     * and its pause time is committed for the item and then for the session; then the result is
     * shown (errorEvent). A missing part shows the error dialog instead.
     */
    fun onClickAnswer() {
        // The checks run in order; the first missing part shows one dialog and ends the method
        // before any timer is stopped.
        val useCase = checkNotNullOrShowError(if (this::zenveNor.isInitialized) zenveNor else null) ?: return
        val countdown = checkNotNullOrShowError(stopWatchTask?.target) ?: return
        val stopwatch = checkNotNullOrShowError(timerTask?.target) ?: return
        val pauseRecorder = checkNotNullOrShowError(pauseRecorderTask?.target) ?: return
        // The pause time is read before anything is stopped, e.g. elapsed 1500 becomes a Duration
        // of 1.5 seconds.
        val pauseDuration = java.time.Duration.ofMillis(pauseRecorder.elapsed)
        countdown.stop()
        stopwatch.stop()
        // The stopwatch is stopped first so the accumulated value recorded here no longer grows.
        useCase.recordElapsed(stopwatch.accumulated)
        // concatArray subscribes the item total and then the session total, so the session total
        // is skipped if the item update fails; a failure opens a dialog that emits retryEvent.
        io.reactivex.rxjava3.core.Completable.concatArray(
            useCase.addItemPauseDuration(trainingSessionId, trainingItemDescriptor.itemId, pauseDuration),
            useCase.addPauseDuration(trainingSessionId, pauseDuration)
        )
            .doOnSubscribe { loadingLd.postValue(true) }
            .doFinally { loadingLd.postValue(false) }
            .subscribeBy(
                onError = {
                    events.postValue(ErrorDialogState(ThrowableMessage(it), ForceStopTrainingAction(this)))
                },
                onComplete = { errorEvent.emit() }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE; it can also be called again, and it
     * replaces all timing tasks each time.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {

        // PlayerControlListener forwards player positions into progressLd.
        seldaRixController.start(mediaSleepController, PlayerControlListener(this))

        // Old tasks are stopped and unregistered before new ones replace them, so lifecycle pause
        // and resume reach only the current instances; the recorder has no stop call and is only
        // unregistered.
        stopWatchTask?.also {
            it.target?.stop()
            taskRegistry.unregister(it)
        }
        timerTask?.also {
            it.target?.stop()
            taskRegistry.unregister(it)
        }
        pauseRecorderTask?.also {
            taskRegistry.unregister(it)
        }

        // The new recorder is registered first, before the countdown and stopwatch.
        pauseRecorderTask =
            pauseDurationRecorderFactory.create().let { PauseDurationPausable(it) }
                .also {
                    taskRegistry.register(it)
                }

        // Each tick writes the remaining milliseconds to timeLd, and finishing resets it to 0.
        stopWatchTask = timerFactory.create().also {
            it.onTickListener = PlaybackPositionAction(this)
            it.onFinishListener = ResetPositionAction(this)
        }.let { TimerPausable(it) }
            .also {
                taskRegistry.register(it)
            }

        // This stopwatch is only started once the item has loaded.
        timerTask = stopWatchFactory.create()
            .let { StopWatchPausable(it) }
            .also {
                taskRegistry.register(it)
            }

        // The use case result is observed on uiScheduler; on success it is stored in zenveNor, the
        // screen LiveData are posted, the phrases go to the controller, the countdown is set to
        // the item's elapsed time and the stopwatch starts; on error a dialog with
        // ForceStopTrainingAction is shown.
        playZenveNorTrainingItemUseCaseFactory.create(
            trainingSessionId,
            trainingItemDescriptor
        )
            .observeOn(uiScheduler)  // the player is prepared on the main thread
            .doOnSubscribe { loadingLd.postValue(true) }
            .doFinally { loadingLd.postValue(false) }
            .subscribeBy(
                onError = {
                    events.postValue(
                        ErrorDialogState(
                            ThrowableMessage(it),
                            ForceStopTrainingAction(this)
                        )
                    )
                },
                onSuccess = { it: PlayZenveNorTrainingItemUseCase ->
                    zenveNor = it

                    quizStateLd.postValue(TrainingToolbarModel(
                        it.itemId,
                        it.itemType,
                        it.itemIndex))


                    instructionLd.postValue(it.itemTitle)

                    subItemsLd.postValue(
                        it.studyRecords
                            .mapIndexed { subItemIndex: Int, sentenceItem: SentenceItem ->
                                QuizSubItemHolder.Item(
                                    sentenceItem.id,
                                    it.itemIndex,
                                    sentenceItem.sentenceEn,
                                    subItemIndex,
                                    sentenceItem.choices.mapIndexed { choiceIndex: Int, choice: Choice ->
                                        ChoiceViewHolder.ChoiceItem(
                                            id = choice.id,
                                            subItemId = sentenceItem.id,
                                            position = choiceIndex,
                                            sentenceEn = choice.sentenceEn,
                                            isSelected = false
                                        )
                                    }
                                )
                            }
                    )
                    subItemCountLd.postValue(it.studyRecords.size)
                    titleLd.postValue(it.itemDescriptor.bgImagePath)

                    seldaRixController.loadPhrases(it.childItems)

                    val elapsedTime = it.elapsedTime
                    // restart the countdown from the item's time on the UI thread
                    stopWatchTask?.target?.also { timer ->
                        durationLd.postValue(elapsedTime)
                        // The remaining time is set before resume so the countdown restarts from
                        // the item's elapsed time.
                        timer.putTimeInMillis(elapsedTime)
                        // The resume is queued on uiScheduler instead of being called inline in
                        // this callback.
                        uiScheduler.scheduleDirect {
                            timer.resume()
                        }
                    }

                    timerTask?.target?.also { stopWatch ->
                        if (!stopWatch.isRunning()) {
                            // The running check keeps an already running stopwatch from being
                            // started again.
                            stopWatch.start()
                        }
                    }
                }
            )
            .addTo(compositeDisposable)
    }
}

/**
 * Used as the countdown's tick listener; setValue means ticks must be delivered on the main
 * thread.
 */
internal class PlaybackPositionAction(private val store: ZenveNorTrainingItemQuizViewModel) :
    (Long) -> Unit {
    override fun invoke(millis: Long) {
        store.timeLd.setValue(millis)
    }
}

/**
 * Used as the countdown's finish listener, so a finished countdown shows zero.
 */
internal class ResetPositionAction(private val store: ZenveNorTrainingItemQuizViewModel) :
    () -> Unit {
    override fun invoke() {
        store.timeLd.setValue(0L)
    }
}

/**
 * The retry action of the dialogs raised when loading the item or saving pause time fails.
 */
internal class ForceStopTrainingAction(private val store: ZenveNorTrainingItemQuizViewModel) :
    () -> Unit {
    override fun invoke() {
        // asks the screen to restart the training
        store.retryEvent.emit()
    }
}

/**
 * Passed to seldaRixController.start in refreshAll.
 */
private class PlayerControlListener(
    private val vm: ZenveNorTrainingItemQuizViewModel
) : app.media.player.ExoPlayerWrapper.WrapperListener {
    /**
     * Reaching the end of playback changes no state here.
     */
    override fun onPlaybackEnded() {}

    override fun onPositionChanged(value: Int) {
        // postValue lets position updates arrive from any thread.
        vm.progressLd.postValue(value)
    }
}
