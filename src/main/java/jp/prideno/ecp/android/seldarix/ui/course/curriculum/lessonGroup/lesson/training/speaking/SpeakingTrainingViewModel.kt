/*
 * Drives one speaking item of a training session. On ON_CREATE, refreshAll loads the item and its
 * training, stores an initial answer and review, and publishes the question, the memo and the
 * toolbar state through LiveData. startItem then starts the stopwatch and, when the item has an
 * illustration, a countdown. The learner plays sound parts, writes a memo and records an answer
 * into a cache file; stopping the recording saves the answer, and commitPause saves the memo,
 * books the measured pause time and finishes with TrainingStartAction. Stopwatch, countdown,
 * pause-duration recorder and sound player are each wrapped in a pausable and held in one
 * PausableRegistry, so ON_PAUSE and ON_RESUME act on all of them together. initialize has to run
 * before ON_CREATE, and onCleared disposes every subscription before it releases the recorder, the
 * countdown and the player.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking

import android.media.MediaPlayer
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.nav.media.CacheFileProvider
import app.nav.media.MediaPlayerFactory
import app.nav.media.PauseDurationRecorderFactory
import app.nav.media.RecorderFactory
import app.nav.media.StopWatchFactory
import app.nav.media.TimerFactory
import app.media.AudioRecorder
import app.ui.handler.CountdownController
import app.ui.handler.Stopwatch
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.content.timer.TimerInfo
import app.lesson.question.QuestionId
import app.course.lesson.item.ItemDescriptor
import app.course.lesson.item.TrainingItemFactory
import app.speaking.session.feedback.item.PlaySpeakingItemUseCaseFactory
import app.speaking.session.feedback.item.PlaySpeakingItemUseCaseImpl
import skit.quiz.training.speaking.result.SpeakingResult
import skit.quiz.training.speaking.item.SpeakingItemId
import skit.quiz.training.speaking.item.SpeakingItemResult
import java.io.IOException
import skit.quiz.training.speaking.result.SpeakingResultId
import skit.quiz.training.speaking.result.SpeakingResultIdDefault
import skit.quiz.training.speaking.result.SpeakingResultReview
import app.training.session.TrainingSessionId
import app.commentary.item.CompositionPartMapper
import app.commentary.item.PlayableItem
import app.training.pause.MediaPlayerPausable
import app.training.pause.PausableRegistry
import app.training.pause.PauseDurationPausable
import app.training.pause.StopWatchPausable
import app.training.pause.TimerPausable
import app.speaking.listeners.ElapsedTimeHandler
import app.speaking.listeners.EmptyAction
import app.speaking.listeners.ForceStopTrainingRef
import app.speaking.listeners.HideLoadingAction
import app.speaking.listeners.HideLoadingActionAlt
import app.speaking.listeners.HideLoadingActionSecond
import app.speaking.listeners.ResetElapsedTimeAction
import app.speaking.listeners.SessionConsumer
import app.speaking.listeners.ShowLoadingConsumer
import app.speaking.listeners.ShowLoadingConsumerAlt
import app.speaking.listeners.ShowLoadingConsumerSecond
import app.speaking.listeners.ShowLoadingConsumerThird
import app.speaking.listeners.SpeakingTrainingErrorHandler
import app.speaking.listeners.SpeakingTrainingQuestion
import app.speaking.listeners.SpeakingTrainingValidateMemoModel
import app.speaking.listeners.TrainingScoreMapper
import app.speaking.listeners.TrainingStartAction
import app.training.toolbar.model.TrainingToolbarModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Duration
import java.util.UUID
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.studysapurienglish.everyday.R

/**
 * The factories come in through the constructor and are kept as public vals, so each recorder,
 * player, stopwatch and countdown is created only when a step needs it.
 */
class SpeakingTrainingViewModel(
    playNormalTrainingUseCaseFactory: TrainingItemFactory,
    playSpeakingItemUseCaseFactory: PlaySpeakingItemUseCaseFactory,
    mediaPlayerFactory: MediaPlayerFactory,
    mediaRecorderFactory: RecorderFactory,
    stopWatchFactory: StopWatchFactory,
    timerFactory: TimerFactory,
    pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    temporaryFileFactory: CacheFileProvider,
    uiScheduler: Scheduler
) : BaseLdViewModel() {

    /**
     * Used only in refreshAll, where it builds the training's items typed by QuestionId for a
     * Normal descriptor.
     */
    val trainingUseCaseFactory: TrainingItemFactory = playNormalTrainingUseCaseFactory
    val speakingItemUseCaseFactory: PlaySpeakingItemUseCaseFactory =
        playSpeakingItemUseCaseFactory

    val mediaPlayerFactory: MediaPlayerFactory = mediaPlayerFactory
    val mediaRecorderFactory: RecorderFactory = mediaRecorderFactory
    val stopWatchFactory: StopWatchFactory = stopWatchFactory
    val timerFactory: TimerFactory = timerFactory
    val pauseDurationRecorderFactory: PauseDurationRecorderFactory = pauseDurationRecorderFactory
    val temporaryFileFactory: CacheFileProvider = temporaryFileFactory
    val uiScheduler: Scheduler = uiScheduler

    /**
     * Every Rx subscription of this class is added here, so disposing it in onCleared cancels
     * pending loads and saves and keeps their callbacks from touching LiveData afterwards.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Stays null until loading has set it; most methods read it through requireNonNull, so a
     * missing value shows an error dialog instead of throwing.
     */
    @JvmField var itemUseCase: PlaySpeakingItemUseCaseImpl? = null

    /**
     * Set in onClickSoundButton to deselect the item being played; releasePlayer calls it when it
     * stops a player mid-playback.
     */
    var playerCompletionListener: ((MediaPlayer) -> Unit)? = null

    @JvmField var trainingUseCase: ItemDescriptor<QuestionId>? = null

    /**
     * While a pausable field below is non-null, its object is registered in pausableRegistry;
     * releasePlayer and releaseRecorder unregister it before clearing the field.
     */
    var stopWatchTask: StopWatchPausable? = null
    var timerTask: TimerPausable? = null
    var pauseRecorder: PauseDurationPausable? = null
    var playerHolder: MediaPlayerPausable? = null

    /**
     * Non-null only from a successful onClickStartRecordButton until the recording is stopped,
     * reset or cleared.
     */
    var mediaRecorder: AudioRecorder? = null

    /**
     * Chooses the button image in startItem, and in reset decides whether a running recorder is
     * released; initialize overwrites it.
     */
    var isInitial = true

    val pausableRegistry: PausableRegistry = PausableRegistry()

    lateinit var speakingTrainingItemId: QuestionId

    val viewStateLd = SingleLiveEvent<TrainingToolbarModel>()
    val itemsLd = SingleLiveEvent<SpeakingTrainingQuestion>()
    val memoSettingsLd = SingleLiveEvent<TimerInfo>()
    val pauseDurationLd = MutableLiveData<Long>()
    val playerStateLd = MutableLiveData<SpeakingTrainingValidateMemoModel>()
    /**
     * The memo panel starts hidden and the play controls start visible.
     */
    val recordVisibilityLd = MutableLiveData<Int>().apply { value = View.GONE }
    val playVisibilityLd = MutableLiveData<Int>().apply { value = View.VISIBLE }
    val buttonImageLd = SingleLiveEvent<Int>()
    val isPlayingLd = MutableLiveData<Boolean>().apply { value = false }
    val memoTextLd = SingleLiveEvent<String>()
    val isFinishedLd = MutableLiveData<Boolean>()

    val playEvent = UnitLiveEvent()
    val resetEvent = UnitLiveEvent()
    val saveMemoErrorEvent = UnitLiveEvent()

    lateinit var trainingItemDescriptor: TrainingItemDescriptor<QuestionId>

    val pendingItemLd =
        SingleLiveEvent<Triple<TrainingSessionId, TrainingItemDescriptor<QuestionId>, Boolean>>()

    lateinit var trainingSessionId: TrainingSessionId

    /**
     * Pauses every registered pausable at once, including a running sound, the countdown, the
     * stopwatch and the pause-duration recorder.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        pausableRegistry.pauseForLifecycle()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        pausableRegistry.resumeForLifecycle()
    }

    /**
     * Disposing comes first so no async callback runs during teardown. A RuntimeException from
     * stop is swallowed so that release still runs.
     */
    public override fun onCleared() {
        compositeDisposable.dispose()
        mediaRecorder?.run {
            if (recording) {
                try {
                    stop()
                } catch (ignore: RuntimeException) {
                }
            }
            release()
        }
        mediaRecorder = null
        // releaseRecorder stops and unregisters the countdown timer; the audio recorder itself has
        // already been released just above.
        releaseRecorder()
        releasePlayer()
    }

    /**
     * Returns at once when no sound is loaded.
     */
    fun releasePlayer() {
        val holder = playerHolder ?: return
        val player = holder.target as MediaPlayer
        // Stopping a player does not fire its completion listener, so the stored listener is
        // called by hand to deselect the item that was playing.
        if (player.isPlaying) {
            player.stop()
            playerCompletionListener?.invoke(player)
        }
        player.release()
        // Unregistering keeps the registry from pausing or resuming a released player later.
        pausableRegistry.unregister(holder)
        playerHolder = null
    }

    /**
     * Reads the lateinit fields set by initialize, so it fails if ON_CREATE comes before
     * initialize.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        // Only Normal descriptors are loaded; a Review descriptor throws, before the pause
        // recorder below is created.
        when (val d = trainingItemDescriptor.trainingDescriptor) {
            is TrainingDescriptorV2.Normal -> {
                // The item list and the item's play use case load in parallel and are paired.
                // SessionConsumer and TrainingScoreMapper then run on that pair before the result
                // is observed on uiScheduler. The loading indicator is shown on subscribe and
                // hidden when the chain ends.
                compositeDisposable.add(
                    Single.zip(
                        trainingUseCaseFactory.createItems(
                            trainingSessionId,
                            d,
                            QuestionId::class.java
                        ),
                        speakingItemUseCaseFactory.createPlayUseCase(
                            trainingSessionId,
                            trainingItemDescriptor
                        )
                    ) { t, u -> t to u }
                        .doOnSuccess(
                            SessionConsumer(
                                this
                            )
                        )
                        .flatMapCompletable(TrainingScoreMapper(this))
                        .observeOn(uiScheduler)
                        .doOnSubscribe(ShowLoadingConsumerAlt(this))
                        .doFinally(HideLoadingActionSecond(this))
                        .subscribeBy(
                            {
                                // A load failure shows a dialog whose action is
                                // ForceStopTrainingRef.
                                events.value = ScreenState.ErrorDialogState(
                                    ScreenState.ErrorMessage.ThrowableMessage(
                                        it
                                    ), ForceStopTrainingRef(
                                        this
                                    )
                                )
                            }) {
                            // The toolbar position is one-based: an item at index 2 shows as 3,
                            // and an id missing from the list gives -1 + 1 = 0.
                            requireNonNull(trainingUseCase)?.let { training ->
                                viewStateLd.value = TrainingToolbarModel(
                                    training.title,
                                    training.count,
                                    training.indexOf(speakingTrainingItemId) + 1
                                )
                            }
                            // The local shadows the field, so the lambdas below keep the instance
                            // read here.
                            val itemUseCase = requireNonNull(itemUseCase)
                            if (itemUseCase != null) {
                                // A new answer row is saved with a random id, two false flags and
                                // a null field. It carries the current in-memory result when there
                                // is one; otherwise it uses the memo result stored for this
                                // session and item, fetched by blocking inside the action.
                                compositeDisposable.add(Completable.fromAction {
                                    itemUseCase.getItemResult()?.result.run {
                                        this ?: itemUseCase.sessionSpeakingTrainingItemMemoRepository.observeResult(
                                            itemUseCase.sessionId,
                                            itemUseCase.item.id
                                        ).blockingGet()
                                    }.let { itemResult ->
                                        itemUseCase.itemResultRepository.saveAnswer(
                                            itemUseCase.sessionId,
                                            SpeakingResult(
                                                SpeakingResultId(UUID.randomUUID().toString()),
                                                itemUseCase.item.id,
                                                false,
                                                false,
                                                null,
                                                itemResult
                                            )
                                        ).blockingAwait()
                                    }
                                }
                                    .subscribeBy(onError = {
                                        events.value = ScreenState.ErrorDialogState(
                                            ScreenState.ErrorMessage.ThrowableMessage(it),
                                            ForceStopTrainingRef(this)
                                        )
                                    }))
                                // A review record is written only when none exists yet; its review
                                // flag comes from the study record and is false when that record
                                // or its review state is absent.
                                if (itemUseCase.itemReviewResult == null) {
                                    itemUseCase.saveItemReview(
                                        SpeakingResultReview(
                                            SpeakingResultIdDefault(),
                                            itemUseCase.item.id,
                                            itemUseCase.itemStudyRecord?.reviewState?.isReview ?: false
                                        )
                                    )
                                }

                                // Question and hint parts are mapped into display items; reset and
                                // setControlsEnabled later walk these same lists.
                                with(itemUseCase.item) {
                                    itemsLd.value =
                                        SpeakingTrainingQuestion(
                                            directive,
                                            memoHint,
                                            CompositionPartMapper.toItems(questionParts),
                                            CompositionPartMapper.toItems(hintParts)
                                        )
                                }
                                // Puts an already stored memo back into the text field; nothing is
                                // sent when there is no result.
                                itemUseCase.getItemResult()?.result?.let { memoTextLd.value = it.memo }
                            }
                            // Runs even when itemUseCase was null, in which case startItem shows
                            // the error dialog and returns.
                            startItem()
                        })
            }
            is TrainingDescriptorV2.Review -> {
                throw SeldaRixModuleException.NotSupportedTorveRia()
            }
        }
        // Created right away at ON_CREATE, not after loading, so pause time is measured from the
        // start; commitPause later reads its elapsed milliseconds.
        pauseRecorder =
            PauseDurationPausable(
                pauseDurationRecorderFactory.create()
            ).also { pausableRegistry.register(it) }
    }

    /**
     * Returns when no countdown exists; otherwise it stops, unregisters and forgets it, so a later
     * startItem or reset starts clean.
     */
    fun releaseRecorder() {
        val holder = timerTask ?: return
        (holder.target as CountdownController).stop()
        pausableRegistry.unregister(holder)
        timerTask = null
    }

    /**
     * The file name depends only on the item id, so each recording of the same item uses one path:
     * an id "q1" gives "q1.mp4" in the cache directory.
     */
    fun getTempFilePath(): String {
        return temporaryFileFactory.getCacheFile("${speakingTrainingItemId.rawValue}.mp4").absolutePath
    }

    /**
     * Needs both the training and the item use case; if either is missing, a dialog is shown and
     * nothing is saved. The countdown is stopped before the memo is saved.
     */
    fun commitPause() {
        val training = requireNonNull(trainingUseCase) ?: return
        val useCase = requireNonNull(itemUseCase) ?: return
        releaseRecorder()
        compositeDisposable.add(useCase.saveMemo()
            .doOnSubscribe(ShowLoadingConsumer(this))
            .doFinally(HideLoadingAction(this))
            .subscribeBy({
                // If the memo save fails, the dialog has no follow-up action and the pause is not
                // committed.
                events.value = ScreenState.ErrorDialogState(
                    ScreenState.ErrorMessage.ThrowableMessage(
                        it
                    ), EmptyAction
                )
            }) {
                // The pause recorder's elapsed milliseconds become the pause duration: 1500 ms
                // gives 1.5 s. The training's completion is delayed by it, and only then is it
                // added to this item, because concatArray runs the two in order.
                requireNonNull(pauseRecorder?.target)?.let { stopwatch ->
                    val pauseDuration = Duration.ofMillis(stopwatch.elapsed)
                    Completable.concatArray(
                        training.delayCompletion(pauseDuration),
                        useCase.addItemPauseDuration(
                            trainingSessionId,
                            speakingTrainingItemId,
                            pauseDuration
                        )
                    )
                        .doOnSubscribe(ShowLoadingConsumerSecond(this))
                        .let {
                            // Errors in that sequence go to SpeakingTrainingErrorHandler and
                            // completion to TrainingStartAction; the disposable is kept with the
                            // others so onCleared cancels it.
                            it.subscribeBy(
                                SpeakingTrainingErrorHandler(this),
                                TrainingStartAction(this)
                            )
                        }.also { disposable ->
                            compositeDisposable.add(disposable)
                        }
                }
            })
    }

    /**
     * Returns after the error dialog when no use case exists.
     */
    fun saveMemo() {
        val useCase = requireNonNull(itemUseCase)
        if (useCase == null) {
            return
        }
        compositeDisposable.add(useCase.saveMemo()
            .doOnSubscribe(ShowLoadingConsumerThird(this))
            .doFinally(HideLoadingActionAlt(this))
            .subscribeBy({
                // On failure a message state is shown instead of a dialog, and the same event as
                // on success is emitted, so observers react to saveMemoErrorEvent whether or not
                // the save worked.
                events.value = ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it))
                saveMemoErrorEvent.emit()
            }) {
                saveMemoErrorEvent.emit()
            })
    }

    /**
     * Clears the playing state and signals the view before stopping the sound and the countdown.
     */
    fun reset() {
        isPlayingLd.value = false
        resetEvent.emit()
        releasePlayer()
        releaseRecorder()
        // The audio recorder is released only when isInitial is false; when it is true, a recorder
        // in progress is left as it is.
        if (!isInitial) {
            mediaRecorder?.run {
                if (recording) {
                    try {
                        stop()
                    } catch (ignore: java.lang.RuntimeException) {
                    }
                }
                release()
            }
            mediaRecorder = null
        }
        // Deselects every playable question and hint part; this does nothing before the question
        // has been published.
        itemsLd.value?.let {
            it.questionItems.filterIsInstance<PlayableItem>().forEach { item ->
                item.setSelected(false)
            }
            it.hintItems.filterIsInstance<PlayableItem>().forEach { item ->
                item.setSelected(false)
            }
        }
    }

    /**
     * A new stopwatch is created and registered each time this runs. It only starts when the
     * countdown starts automatically.
     */
    fun startItem() {
        val useCase = requireNonNull(itemUseCase) ?: return
        val item = useCase.item
        val stopWatch = stopWatchFactory.create()
        stopWatchTask = StopWatchPausable(stopWatch).also { p ->
            pausableRegistry.register(p)
        }
        // Sent even when illustration is null, so the view also learns when an item has no time
        // limit.
        memoSettingsLd.value = item.illustration
        item.illustration?.let {
            val timeLimit = it.timeLimitMillis
            // Any earlier countdown is stopped and unregistered before a fresh one is set to the
            // full time limit: a 60000 ms limit sets both total and remaining to 60000.
            releaseRecorder()
            val timer = timerFactory.create()
            timerTask = TimerPausable(timer).also { p -> pausableRegistry.register(p) }
            timer.started = false
            timer.stopped = false
            timer.totalMillis = timeLimit
            timer.remainingMillis = timeLimit
            // Ticks go to ElapsedTimeHandler and the end of the countdown goes to
            // ResetElapsedTimeAction.
            timer.onTickListener = ElapsedTimeHandler(this)
            timer.onFinishListener = ResetElapsedTimeAction(this)
            if (it.isAutoTimerStart) {
                // Without a running timer the item is not started at all
                val countdown = requireNonNull(timerTask)?.target ?: return
                // The countdown is resumed on uiScheduler, while the stopwatch starts at once on
                // the calling thread.
                uiScheduler.scheduleDirect { countdown.resume() }
                stopWatch.start()
            }
        }
        // The image follows isInitial: the speech-start button when it is true, the record-start
        // button when it is false.
        buttonImageLd.value =
            if (isInitial) R.drawable.btn_speaking_speech_start else R.drawable.btn_speaking_rec_start
        // The memo's validity is shown together with a not-recording flag.
        playerStateLd.value =
            SpeakingTrainingValidateMemoModel(
                useCase.getMemoValidity(),
                false
            )
        setControlsEnabled(true)
    }

    /**
     * Does nothing until itemsLd has a value; disabling during a recording keeps the sound parts
     * from being played over it.
     */
    fun setControlsEnabled(enabled: Boolean) {
        itemsLd.value?.let {
            it.questionItems.filterIsInstance<PlayableItem>().forEach { item ->
                item.setEnabled(enabled)
            }
            it.hintItems.filterIsInstance<PlayableItem>().forEach { item ->
                item.setEnabled(enabled)
            }
        }
    }

    /**
     * The screen's arguments; they must be given before ON_CREATE runs refreshAll. isInitial is the
     * manner mode the screen was opened with.
     */
    fun initialize(
        trainingSessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<QuestionId>,
        isInitial: Boolean
    ) {
        this.trainingSessionId = trainingSessionId
        this.trainingItemDescriptor = trainingItemDescriptor
        // The id taken from the descriptor is used for the toolbar position, the temp file name
        // and the pause-duration record.
        this.speakingTrainingItemId = trainingItemDescriptor.itemId
        this.isInitial = isInitial
    }

    /**
     * Plays one sound part; a sound still playing is stopped first.
     */
    fun onClickSoundButton(item: PlayableItem) {
        // Releasing first means at most one player is registered at a time; the stored listener
        // deselects the item whose sound was cut off.
        releasePlayer()
        val player = mediaPlayerFactory.createPlayer()
        playerHolder = MediaPlayerPausable(player).also { pausableRegistry.register(it) }
        // The listener captures this item, so a later releasePlayer deselects the item that was
        // playing, not whichever item is shown at that time.
        playerCompletionListener = { item.setSelected(false) }
        try {
            player.setDataSource(item.soundPath)
            player.prepare()
            // When playback ends on its own, the item is deselected here and the player is
            // released and unregistered.
            player.setOnCompletionListener {
                item.setSelected(false)
                releasePlayer()
            }
            player.start()
            item.setSelected(true)
        } catch (e: IOException) {
            // A file that cannot be read or prepared shows a dialog without an action, and the
            // item stays unselected.
            events.value = ScreenState.ErrorDialogState(ScreenState.ErrorMessage.ThrowableMessage(e), null)
        }
    }

    /**
     * The memo panel (recordVisibilityLd) shows on open and hides on close and complete;
     * isFinishedLd true puts the memo field in focus with the keyboard; false takes both away.
     */
    fun onClickOpenMemoButton() {
        // Sets the field that, when true, puts the memo field in focus.
        recordVisibilityLd.value = View.VISIBLE
        isFinishedLd.value = true
    }

    fun onClickCloseMemoButton() {
        recordVisibilityLd.value = View.GONE
        isFinishedLd.value = false
    }

    /**
     * Completing does exactly what closing does; the memo text is saved elsewhere, through
     * onChangeMemoText and saveMemo.
     */
    fun onClickCompleteMemoButton() = onClickCloseMemoButton()

    /** The fragment's SpeakingFocusListener hides the play controls on focus; losing it shows them again. */
    fun onChangeMemoFocus(hasFocus: Boolean) {
        // Gaining focus leaves playVisibilityLd as it is; only losing focus sets it back to
        // visible.
        if (!hasFocus) playVisibilityLd.value = View.VISIBLE
        // Written only when the value differs, so observers are not notified again with the same
        // focus state.
        if (isFinishedLd.value != hasFocus) isFinishedLd.value = hasFocus
    }

    /**
     * The memo is kept in the item's result, from where saveMemo stores it; its validity is shown
     * at once.
     */
    fun onChangeMemoText(text: String) {
        // Returns quietly, without a dialog, when no item or result is loaded yet.
        val useCase = itemUseCase ?: return
        val itemResult = useCase.getItemResult() ?: return
        // The existing result id is kept; only the first memo creates a random one.
        itemResult.result = SpeakingItemResult(
            itemResult.result?.id ?: SpeakingItemId(UUID.randomUUID().toString()),
            useCase.item.id,
            text
        )
        // The playing flag defaults to false while isPlayingLd has no value.
        playerStateLd.value = SpeakingTrainingValidateMemoModel(useCase.getMemoValidity(), isPlayingLd.value ?: false)
    }

    /** Gives up the item without an answer: the item ends as after a recording. */
    fun onClickPassButton() = commitPause()

    /**
     * Records the answer into the item's temporary file; playEvent shows the recording controls.
     */
    fun onClickStartRecordButton() {
        // A sound still playing is stopped first. An earlier recorder is released without being
        // stopped before a new one is created on the item's temp file path.
        releasePlayer()
        mediaRecorder?.release()
        val recorder = mediaRecorderFactory.createRecorder(getTempFilePath())
        mediaRecorder = recorder
        try {
            recorder.prepare()
            recorder.start()
        } catch (e: IOException) {
            recorder.release()
            mediaRecorder = null
            events.value = ScreenState.ErrorDialogState(ScreenState.ErrorMessage.ThrowableMessage(e), null)
            return
        }
        // Only after a successful start does the screen switch to recording: the flag is set and
        // the sound parts are disabled.
        isPlayingLd.value = true
        setControlsEnabled(false)
        playEvent.emit()
    }

    /**
     * Ends the recording; its file becomes the item's recorded answer and the item ends.
     */
    fun onClickStopRecordButton() {
        // Does nothing when no recording was started. A RuntimeException from stop is swallowed so
        // that release and the save still run.
        val recorder = mediaRecorder ?: return
        if (recorder.recording) {
            try {
                recorder.stop()
            } catch (ignore: RuntimeException) {
            }
        }
        recorder.release()
        mediaRecorder = null
        isPlayingLd.value = false
        // With no use case or no result, the save falls back to an empty completion, so
        // commitPause still ends the item.
        val save = itemUseCase?.let { useCase ->
            useCase.getItemResult()?.let { itemResult ->
                itemResult.recordedText = getTempFilePath()
                useCase.itemResultRepository.saveAnswer(trainingSessionId, itemResult)
            }
        } ?: Completable.complete()
        // The save runs on the io scheduler and its outcome is handled on uiScheduler. On success
        // commitPause runs; on failure a dialog is shown and the item does not end.
        compositeDisposable.add(save
            .subscribeOn(Schedulers.io())
            .observeOn(uiScheduler)
            .subscribeBy({
                events.value = ScreenState.ErrorDialogState(
                    ScreenState.ErrorMessage.ThrowableMessage(it), EmptyAction
                )
            }) {
                commitPause()
            })
    }

    /** At the time limit a running recording ends as if stopped by hand. */
    fun onTimeUp() {
        // When nothing is recording, time-up does nothing here.
        if (mediaRecorder?.recording == true) onClickStopRecordButton()
    }

    /** While the training is paused, a running recording is paused with it. */
    fun stopRecording() {
        // Pauses only a recorder that is currently recording.
        mediaRecorder?.takeIf { it.recording }?.pause()
    }

    fun resume() {
        // Resumes only while the screen still counts as recording and the recorder itself is not
        // recording.
        if (isPlayingLd.value == true) mediaRecorder?.takeIf { !it.recording }?.resume()
    }

    /**
     * Ends the training after an error: as with the missing-value dialog, the memo is saved and the
     * screen then closes through saveMemoErrorEvent.
     */
    fun onForceStopTraining() = saveMemo()

    // Shows an error dialog when the value is missing; the value is returned unchanged
    fun <T> requireNonNull(o: T?): T? {
        // The dialog's action saves the memo, so the screen can leave through saveMemoErrorEvent;
        // callers must still handle the null that is returned.
        if (o == null) {
            events.value = ScreenState.ErrorDialogState(
                ScreenState.ErrorMessage.ThrowableMessage(
                    SeldaRixModuleException.IllegalTrainingState("unexpected null object.")
                ), {
                    saveMemo()
                }
            )
        }
        return o
    }
}
