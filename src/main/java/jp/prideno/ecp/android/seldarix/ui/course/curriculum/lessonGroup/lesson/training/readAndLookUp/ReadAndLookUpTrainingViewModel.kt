/*
 * Runs one sub-item of a read-and-look-up training: ON_CREATE loads two use cases together, then
 * posts the toolbar, question, countdown and mic icon, and starts the stopwatches. Stopwatches,
 * the countdown and a pause-duration recorder are each wrapped in a pausable and registered in one
 * registry, so the lifecycle pause and resume handlers reach all of them at once. Recording writes
 * to a cache file named after the sub-item. Stop or give-up tears all of this down, commits the
 * pause duration through both use cases, then posts the next sub-item or the finish event.
 * initialize must run before ON_CREATE, because refreshAll reads its three values.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.zipWith
import java.time.Duration
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import app.nav.media.CacheFileProvider
import app.nav.media.MediaPlayerFactory
import app.nav.media.RecorderFactory as MediaRecorderFactory
import app.nav.media.PauseDurationRecorderFactory
import app.nav.media.StopWatchFactory
import app.nav.media.TimerFactory
import app.media.AudioRecorder
import app.ui.handler.CountdownController
import app.ui.handler.StopwatchState
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.subItem.TrainingSubItemDescriptor
import lesson.guide.question.QuestionId
import lesson.guide.question.part.QuestionPartId
import app.content.timer.TimerInfo
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import app.training.session.TrainingSessionId
import app.commentary.item.CompositionPartMapper
import app.training.pause.PausableRegistry
import app.training.pause.PauseDurationPausable
import app.training.pause.StopWatchPausable
import app.training.pause.TimerPausable
import app.training.toolbar.model.TrainingToolbarModel
import jp.prideno.ecp.android.seldarix.usecase.course.curriculum.lessonGroup.lesson.training.readAndLookUp.PlayReadAndLookUpTrainingUseCase
import jp.prideno.ecp.android.seldarix.usecase.course.curriculum.lessonGroup.lesson.training.readAndLookUp.PlayReadAndLookUpTrainingUseCaseFactory
import app.training.session.item.SessionItemStore
import app.training.session.item.SessionItemStoreFactory
import jp.studysapurienglish.everyday.R
import kotlin.properties.Delegates
import java.io.IOException
import app.seldarix.ui.readandlookup.ReadAndLookUpTrainingQuestion

/**
 * Two separate StopWatchFactory instances feed the whole-screen elapsed stopwatch and the
 * per-answer stopwatch, so either can be swapped independently.
 */
class ReadAndLookUpTrainingViewModel(
    private val playReadAndLookUpTrainingUseCaseFactory: PlayReadAndLookUpTrainingUseCaseFactory,
    private val playSubItemUseCaseFactory: SessionItemStoreFactory,
    mediaPlayerFactory: MediaPlayerFactory,
    private val mediaRecorderFactory: MediaRecorderFactory,
    private val elapsedTimeStopWatchFactory: StopWatchFactory,
    private val answerTimeStopWatchFactory: StopWatchFactory,
    private val timerFactory: TimerFactory,
    private val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    private val temporaryFileFactory: CacheFileProvider,
    private val uiScheduler: Scheduler,
) : BaseLdViewModel() {

    /**
     * Delegates.notNull throws IllegalStateException if read before initialize sets it; when true,
     * the mic shows the speech icon instead of the record icon and the answer stays hidden.
     */
    var isMannerMode: Boolean by Delegates.notNull()

    /**
     * Set by initialize; refreshAll, getTemporaryFilePath and commitPauseDuration read it, and
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var subItemDescriptor: TrainingSubItemDescriptor<QuestionId, QuestionPartId>

    lateinit var trainingSessionId: TrainingSessionId

    /**
     * Stays null until the zipped load in refreshAll succeeds; commitPauseDuration returns without
     * doing anything while either use-case field is null.
     */
    private var playTrainingUseCase: PlayReadAndLookUpTrainingUseCase? = null

    private var playSubItemUseCase: SessionItemStore? = null

    /**
     * Holds the setup subscription from refreshAll so onCleared can cancel it before its success
     * handler runs.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Every pausable created here is registered, so one pauseForLifecycle or resumeForLifecycle
     * call reaches all live timers; the remove helpers unregister them again.
     */
    val pausables = PausableRegistry()

    /**
     * Each of these four wrappers is replaced during setup and cleared by its own teardown helper,
     * which also unregisters it from pausables.
     */
    private var answerTimePausable: StopWatchPausable? = null

    private var elapsedTimePausable: StopWatchPausable? = null

    private var timerPausable: TimerPausable? = null

    private var pauseDurationPausable: PauseDurationPausable? = null

    private var audioRecorder: AudioRecorder? = null

    val toolbarModel: SingleLiveEvent<TrainingToolbarModel> = SingleLiveEvent()

    val question: SingleLiveEvent<ReadAndLookUpTrainingQuestion> = SingleLiveEvent()

    val timerInfo: SingleLiveEvent<TimerInfo?> = SingleLiveEvent()

    /**
     * Despite the name, this carries the countdown's remaining milliseconds from onTickListener,
     * and 0 when the countdown finishes; as MutableLiveData it keeps the last value for a new
     * observer.
     */
    val elapsedTime: MutableLiveData<Long> = MutableLiveData()

    val micDrawable: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * Holds View.VISIBLE or View.GONE, chosen in refreshAll's success handler.
     */
    val answerVisibility: MutableLiveData<Int> = MutableLiveData()

    val startEvent: UnitLiveEvent = UnitLiveEvent()

    val pauseEvent: UnitLiveEvent = UnitLiveEvent()

    val errorEvent: UnitLiveEvent = UnitLiveEvent()

    val finishEvent: UnitLiveEvent = UnitLiveEvent()

    val nextSubItem: SingleLiveEvent<TrainingSubItemDescriptor<QuestionId, QuestionPartId>> =
        SingleLiveEvent()

    /**
     * Pauses every registered timer and stopwatch when the screen's lifecycle pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        pausables.pauseForLifecycle()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        pausables.resumeForLifecycle()
    }

    /**
     * Disposing first stops a pending setup from registering new pausables after teardown; the
     * rest mirrors the teardown in commitPauseDuration, but without committing anything.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        stopQuestionTimer()
        removeAnswerTimePausable()
        removeElapsedTimePausable()
        pauseDurationPausable?.let(pausables::unregister)
        pauseDurationPausable = null
        releaseMediaPlayer()
        releaseAudioRecorder()
    }

    /**
     * Only Normal descriptors are handled; a Review descriptor throws NotSupportedTorveRia from
     * this lifecycle callback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        when (val trainingDescriptor = subItemDescriptor.itemDescriptor.trainingDescriptor) {
            is TrainingDescriptorV2.Normal -> {
                val playUseCaseSingle =
                    playReadAndLookUpTrainingUseCaseFactory.create(
                        trainingSessionId,
                        trainingDescriptor
                    )
                // zipWith waits for both use cases, and an error from either one ends in the error
                // dialog; loading is set true on subscribe and false in doFinally, after success
                // or error.
                val observable =
                    playUseCaseSingle
                        .zipWith(
                            playSubItemUseCaseFactory.create(
                                trainingSessionId,
                                subItemDescriptor.itemDescriptor.trainingDescriptor
                            )
                        )
                        .doOnSubscribe { loading.postValue(true) }
                        .doFinally { loading.postValue(false) }
                val disposable =
                    observable.subscribeBy(
                        onError = { throwable: Throwable ->
                            events.postValue(
                                ScreenState.ErrorDialogState(
                                    ScreenState.ErrorMessage.ThrowableMessage(
                                        throwable
                                    )
                                ) { errorEvent.emit() }
                            )
                        },
                        onSuccess = { (playTrainingUseCase, playSubItemUseCase) ->
                            this.playTrainingUseCase = playTrainingUseCase
                            this.playSubItemUseCase = playSubItemUseCase

                            toolbarModel.postValue(
                                TrainingToolbarModel(
                                    playTrainingUseCase.training.name,
                                    playTrainingUseCase.questions.size,
                                    playTrainingUseCase.indexOfItem(subItemDescriptor.itemDescriptor.itemId) + 1,
                                )
                            )

                            answerVisibility.postValue(
                                if (!isMannerMode &&
                                    playTrainingUseCase.isFirstItem(subItemDescriptor.itemDescriptor.itemId) &&
                                    playTrainingUseCase.isFirstSubItem(
                                        subItemDescriptor.itemDescriptor.itemId,
                                        subItemDescriptor.subItemId
                                    )
                                ) View.VISIBLE else View.GONE
                            )

                            reportIfNull(this.playSubItemUseCase)?.let { playSubItemUseCase ->
                                reportIfNull(this.playTrainingUseCase)?.let { playTrainingUseCase ->
                                    if (playTrainingUseCase.isFirstSubItem(
                                            subItemDescriptor.itemDescriptor.itemId,
                                            subItemDescriptor.subItemId
                                        )
                                    ) {
                                        // startItem is called only for an item's first sub-item,
                                        // so later sub-items of the same item do not start it
                                        // again.
                                        playSubItemUseCase.startItem(subItemDescriptor.itemDescriptor.itemId)
                                    }
                                    val questionPart = playSubItemUseCase.findSubItem(
                                        subItemDescriptor.itemDescriptor.itemId,
                                        subItemDescriptor.subItemId
                                    )
                                    // The sub-item's source may be null, and then timerInfo
                                    // carries null.
                                    timerInfo.postValue(questionPart.source)

                                    question.postValue(
                                        ReadAndLookUpTrainingQuestion(
                                            trainingTitle = questionPart.directive,
                                            questionItems = CompositionPartMapper.toItems(questionPart.questionCompositionParts),
                                            hintItems = CompositionPartMapper.toItems(questionPart.hintCompositionParts),
                                        )
                                    )
                                    // The answer stopwatch is registered at once, but it is
                                    // started only in the auto-start branch below.
                                    val answerTimeStopwatch =
                                        answerTimeStopWatchFactory.create()
                                    answerTimePausable = StopWatchPausable(answerTimeStopwatch)
                                        .also(pausables::register)

                                    // also returns source, so the trailing elvis branch runs only
                                    // when source is null, and then no countdown is created.
                                    questionPart.source?.also { source ->
                                        val timeLimitMillis = source.timeLimitMillis
                                        // Any earlier countdown is stopped and unregistered before
                                        // timerPausable is overwritten, so the registry never
                                        // holds two.
                                        stopQuestionTimer()
                                        timerFactory
                                            .create()
                                            .also { spec ->
                                                timerPausable =
                                                    TimerPausable(spec).also(pausables::register)
                                                with(spec) {
                                                    // reset loads the limit, so a limit of 30000 ticks
                                                    // the remaining time down from 30000 toward 0 once
                                                    // started.
                                                    reset(timeLimitMillis)
                                                    onTickListener = { remainingMillis ->
                                                        elapsedTime.postValue(remainingMillis)
                                                    }
                                                    onFinishListener = {
                                                        elapsedTime.postValue(0L)
                                                    }
                                                }
                                            }
                                        // With auto-start, the countdown starts on uiScheduler
                                        // while the answer stopwatch starts on the current thread;
                                        // without it, neither starts here. All three branches post
                                        // the same mic icon for the current mode.
                                        if (source.isAutoTimerStart) {
                                            reportIfNull(timerPausable)?.target?.let {
                                                uiScheduler.scheduleDirect {
                                                    it.start()
                                                }
                                                answerTimeStopwatch.start()
                                                micDrawable.postValue(
                                                    if (isMannerMode) R.drawable.btn_speaking_speech_start
                                                    else R.drawable.btn_speaking_rec_start
                                                )
                                            }
                                        } else {
                                            micDrawable.postValue(
                                                if (isMannerMode) R.drawable.btn_speaking_speech_start
                                                else R.drawable.btn_speaking_rec_start
                                            )
                                        }
                                    } ?: micDrawable.postValue(
                                        if (isMannerMode) R.drawable.btn_speaking_speech_start
                                        else R.drawable.btn_speaking_rec_start
                                    )
                                }
                            }
                        }
                    )
                // Tying the subscription to compositeDisposable lets onCleared cancel a load that
                // is still running.
                disposable.addTo(compositeDisposable)

                // This and the elapsed stopwatch are set up as soon as the load is subscribed, not
                // after it succeeds, so elapsed time includes loading.
                pauseDurationPausable =
                    PauseDurationPausable(pauseDurationRecorderFactory.create())
                        .also(pausables::register)

                val elapsedTimeStopwatch = elapsedTimeStopWatchFactory.create()
                elapsedTimePausable =
                    StopWatchPausable(elapsedTimeStopwatch)
                        .also(pausables::register)

                elapsedTimeStopwatch.start()
            }
            is TrainingDescriptorV2.Review -> throw SeldaRixModuleException.NotSupportedTorveRia()
        }
    }

    /**
     * Resets the stopwatch before unregistering it; the field is cleared even when it was already
     * null, so repeated calls are harmless.
     */
    private fun removeElapsedTimePausable() {
        elapsedTimePausable?.also { pausable ->
            val elapsedTimeStopwatch: StopwatchState = pausable.target
            elapsedTimeStopwatch.reset()
            pausables.unregister(pausable)
        }
        elapsedTimePausable = null
    }

    /**
     * Same reset-then-unregister order as removeElapsedTimePausable, applied to the answer
     * stopwatch.
     */
    private fun removeAnswerTimePausable() {
        answerTimePausable?.also { pausable ->
            val answerTimeStopwatch: StopwatchState = pausable.target
            answerTimeStopwatch.reset()
            pausables.unregister(pausable)
        }
        answerTimePausable = null
    }

    private fun releaseMediaPlayer() {
    }

    /**
     * Stops only a recorder that is still recording, ignores a RuntimeException from stop, always
     * releases, and then drops the reference.
     */
    private fun releaseAudioRecorder() {
        audioRecorder?.let {
            if (it.recording)
                try {
                    it.stop()
                } catch (e: RuntimeException) {
                    // A failed stop is ignored; the recorder is released below either way.
                }
            it.release()
        }
        audioRecorder = null
    }

    /**
     * The screen's arguments; they must be given before ON_CREATE runs refreshAll.
     */
    fun initialize(
        trainingSessionId: TrainingSessionId,
        subItemDescriptor: TrainingSubItemDescriptor<QuestionId, QuestionPartId>,
        isMannerMode: Boolean
    ) {
        // Stores the screen arguments that refreshAll, getTemporaryFilePath and
        // commitPauseDuration read later.
        this.trainingSessionId = trainingSessionId
        this.subItemDescriptor = subItemDescriptor
        this.isMannerMode = isMannerMode
    }

    /**
     * Records the answer into the sub-item's temporary file; startEvent tells the screen.
     */
    fun onClickStartRecordButton() {
        // Any earlier recorder is released first, so at most one recorder is held at a time.
        releaseAudioRecorder()
        // Every recording for the same sub-item id targets the same path, taken from
        // getTemporaryFilePath.
        val recorder = mediaRecorderFactory.createRecorder(getTemporaryFilePath())
        audioRecorder = recorder
        try {
            recorder.prepare()
            recorder.start()
            startEvent.emit()
        } catch (e: IOException) {
            releaseAudioRecorder()
            events.postValue(
                ScreenState.ErrorDialogState(ScreenState.ErrorMessage.ThrowableMessage(e)) { errorEvent.emit() }
            )
        }
    }

    /** Ends the sub-item: the recording stops and the next sub-item or the end follows. */
    fun onClickStopRecordButton() = commitPauseDuration()

    /** Moves on without recording. */
    fun onClickGiveUpButton() = commitPauseDuration()

    /**
     * Stop and give-up both end here: first teardown, then the commit, then navigation.
     */
    fun commitPauseDuration() {
        // Returns silently if refreshAll has not yet stored both use cases.
        val playTrainingUseCase = this.playTrainingUseCase ?: return
        val playSubItemUseCase = this.playSubItemUseCase ?: return

        // Emitted before the pause-duration check, so the screen gets pauseEvent even when that
        // check fails.
        pauseEvent.emit()

        val pauseDurationStopwatch = reportIfNull(pauseDurationPausable?.target) ?: return
        // The recorder's elapsed milliseconds become a Duration, so 1500 becomes 1.5 seconds for
        // both commits.
        val pauseDuration = Duration.ofMillis(pauseDurationStopwatch.elapsed)

        // The duration has already been read, so the recorder can now be unregistered along with
        // the timers and stopwatches, in the same order as onCleared.
        stopQuestionTimer()
        removeAnswerTimePausable()
        removeElapsedTimePausable()
        pauseDurationPausable?.let(pausables::unregister)
        pauseDurationPausable = null
        releaseMediaPlayer()
        releaseAudioRecorder()

        // mergeArray subscribes to both commits together; it completes once both complete and
        // fails on the first error.
        val status = Completable.mergeArray(
            playTrainingUseCase.commitPauseTotalTime(pauseDuration),
            playSubItemUseCase.recordPause(
                subItemDescriptor.itemDescriptor.itemId,
                pauseDuration
            ),
        ).doOnSubscribe { loading.postValue(true) }
        status.subscribeBy(
            onError = { throwable: Throwable ->
                loading.postValue(false)
                events.postValue(
                    ScreenState.ErrorDialogState(
                        ScreenState.ErrorMessage.ThrowableMessage(throwable)
                    ) { errorEvent.emit() }
                )
            },
            onComplete = {
                if (playTrainingUseCase.hasNextSubItem(
                        subItemDescriptor.itemDescriptor.itemId,
                        subItemDescriptor.subItemId
                    )
                ) {
                    val nextSubItemId = reportIfNull(
                        playTrainingUseCase.findNextSubItemId(
                            subItemDescriptor.itemDescriptor.itemId,
                            subItemDescriptor.subItemId
                        )
                    )
                    if (nextSubItemId != null) {
                        // The next descriptor keeps the current item descriptor and changes only
                        // the sub-item id.
                        this.nextSubItem.postValue(
                            TrainingSubItemDescriptor(
                                subItemDescriptor.itemDescriptor, nextSubItemId
                            )
                        )
                    }
                } else {
                    finishEvent.emit()
                }
            }
        )
    }

    /**
     * Stops the countdown before unregistering it, so lifecycle resume cannot restart it later.
     */
    private fun stopQuestionTimer() {
        timerPausable?.also { pausable ->
            val timer: CountdownController = pausable.target
            timer.stop()
            pausables.unregister(pausable)
        }
        timerPausable = null
    }

    fun getTemporaryFilePath(): String {
        // The cache file is named from the sub-item's rawValue, so a rawValue of 42 gives 42.mp4
        // in the cache directory.
        return temporaryFileFactory.getCacheFile("${subItemDescriptor.subItemId.rawValue}.mp4").absolutePath
    }

    /**
     * Returns the value unchanged; for null it posts an IllegalTrainingState error dialog and
     * returns null, so callers can chain ?.let or ?: return and skip the rest.
     */
    private fun <T : Any> reportIfNull(value: T?): T? =
        value ?: run {
            events.postValue(
                ScreenState.ErrorDialogState(
                    ScreenState.ErrorMessage.ThrowableMessage(
                        SeldaRixModuleException.IllegalTrainingState(
                            "unexpected null object."
                        )
                    )
                ) { errorEvent.emit() }
            )
            null
        }
}
