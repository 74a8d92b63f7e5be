/*
 * Runs one writing item in which the learner fills a text blank letter by letter. Its
 * lifecycle-annotated refreshAll loads the training and item use cases, starts the item and reads
 * the keyboard completion setting. It then publishes the toolbar, the question, the hint filter
 * and an optional timer through LiveData events. Typing, skipping and giving up each walk the
 * blank letters with advanceToNextBlank and, when none remain, call finishItem, which scores the
 * item and posts retryLd once its completion work ends. Timer, stopwatch, pause recorder and media
 * player are wrapped as pausables in one shared registry, and the three lateinit properties must
 * be set before refreshAll runs.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank

import android.media.MediaPlayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.content.timer.TimerInfo
import app.exercise.filling.item.FillBlankItemId as WritingTextBlankTrainingItemId
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.nav.media.MediaPlayerFactory
import app.nav.media.PauseDurationRecorderFactory
import app.nav.media.StopWatchFactory
import app.nav.media.TimerFactory
import app.preferences.sound.SoundEffect
import app.course.lesson.item.TrainingItemFactory as PlayNormalTrainingUseCaseFactory
import app.course.lesson.item.ItemDescriptor as PlayTrainingUseCase
import app.course.lesson.item.speaking.view.SpeakingStateView as PlayWritingTextBlankTrainingItemUseCase
import app.session.item2.PlayWritingTextBlankTrainingItemUseCase as PlayWritingTextBlankTrainingItemUseCaseFactory
import app.training.completion.CompletionSource as GetTrainingKeyboardUseCase
import jp.prideno.ecp.android.seldarix.domain.config.TrainingConfigType
import lesson.scope.FilterScope
import app.training.session.TrainingSessionId
import app.lesson.listener.DelayedCompletion as TrainingDelayCompletableFactory
import app.commentary.item.CompositionPartMapper
import app.commentary.item.LetterHolder as LettersBody
import app.training.pause.MediaPlayerPausable
import app.training.pause.PausableRegistry
import app.training.pause.PauseDurationPausable
import app.training.pause.StopWatchPausable
import app.training.pause.TimerPausable
import app.training.toolbar.model.TrainingToolbarModel
import app.training.writing.textblank.FocusAction
import app.training.writing.textblank.ForceStopTrainingFunction
import app.training.writing.textblank.ForceStopTrainingReference
import app.training.writing.textblank.ResetTrainingTimerFunction
import app.training.writing.textblank.TrainingTimerUpdateFunction
import app.training.writing.textblank.WritingTextBlankTrainingQuestion
import app.commentary.item.PlayableItem
import java.io.IOException
import jp.studysapurienglish.everyday.R
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.Duration
import jp.prideno.ecp.android.dictationview.DictationView
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException

class WritingTextBlankTrainingViewModel(
    private val playNormalTrainingUseCaseFactory: PlayNormalTrainingUseCaseFactory,
    val playWritingTextBlankTrainingItemUseCaseFactory: PlayWritingTextBlankTrainingItemUseCaseFactory,
    private val mediaPlayerFactory: MediaPlayerFactory,
    private val timerFactory: TimerFactory,
    private val stopWatchFactory: StopWatchFactory,
    private val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    private val getTrainingKeyboardUseCase: GetTrainingKeyboardUseCase,
    private val trainingDelayCompletableFactory: TrainingDelayCompletableFactory,
    val uiScheduler: Scheduler,
) : BaseLdViewModel() {

    /**
     * Holds the pausables created here; onPause, onResume, pauseAll and resumeAll reach resources
     * only through it, so each new holder is added or registered and each release unregisters it.
     */
    val resourceRegistry = PausableRegistry()

    /**
     * Called by releaseMediaPlayer only when the player was still playing; onClickSoundButton
     * replaces it with a callback that deselects the sound item.
     */
    var onPlayerReleased: ((MediaPlayer) -> Unit)? = null

    /**
     * Set by refreshAll only when the item has an illustration; releaseTimer stops it and sets it
     * back to null.
     */
    private var timerHolder: TimerPausable? = null

    private var stopWatchHolder: StopWatchPausable? = null

    /**
     * Its recorder's elapsed milliseconds become the pause duration that finishItem reports to
     * both use cases.
     */
    private var pauseDurationHolder: PauseDurationPausable? = null

    /**
     * Non-null from onClickSoundButton until releaseMediaPlayer clears it.
     */
    var playerHolder: MediaPlayerPausable? = null

    val itemContentLd = SingleLiveEvent<WritingTextBlankTrainingQuestion>()

    val progressLd = SingleLiveEvent<TrainingToolbarModel>()

    val timerConfigLd = SingleLiveEvent<TimerInfo>()

    val elapsedTimeLd = MutableLiveData<Long>()

    val hintLetterLd = SingleLiveEvent<String>()

    val filterFlagLd = SingleLiveEvent<Boolean>()

    val actionLd = SingleLiveEvent<FocusAction>()

    /**
     * finishItem emits exactly one of these two per finished item, chosen by result.isPassed.
     */
    val correctCounter = UnitLiveEvent()

    val incorrectCounter = UnitLiveEvent()

    /**
     * Emitted when the user taps retry on the dialog posted by ensureNotNull.
     */
    val errorCounter = UnitLiveEvent()

    /**
     * Posted by finishItem only after all three merged completables have completed.
     */
    val retryLd = SingleLiveEvent<Pair<TrainingSessionId, TrainingItemDescriptor<WritingTextBlankTrainingItemId>>>()

    /**
     * Forwards the host's pause and resume to the registry.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        resourceRegistry.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        resourceRegistry.onResume()
    }

    /**
     * Must be assigned before refreshAll runs on ON_CREATE; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var trainingSessionId: TrainingSessionId
    lateinit var trainingItemId: WritingTextBlankTrainingItemId
    lateinit var trainingItemDescriptor: TrainingItemDescriptor<WritingTextBlankTrainingItemId>

    /**
     * Filled in by refreshAll as its chain succeeds; callers read it through ensureNotNull, which
     * turns a missing value into an error dialog.
     */
    var playTrainingUseCase: PlayTrainingUseCase<WritingTextBlankTrainingItemId>? = null

    var playItemUseCase: PlayWritingTextBlankTrainingItemUseCase? = null
    /**
     * Null until the keyboard completion arrives, then true only when it equals
     * FilterScope.FILTER; when true, each blank's own letter is posted as a hint.
     */
    private var isFilter: Boolean? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * Disposing first stops pending subscriptions from posting further, then the player and timer
     * are released.
     */
    override fun onCleared() {
        compositeDisposable.dispose()

        releaseMediaPlayer()
        releaseTimer()
    }

    /**
     * Stops and fires onPlayerReleased only while playing, but always releases the player and
     * removes it from the registry, so the registry no longer holds a released player.
     */
    private fun releaseMediaPlayer() {
        playerHolder?.let {
            val mediaPlayer = it.target
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                onPlayerReleased?.invoke(mediaPlayer)
            }
            mediaPlayer.release()
            resourceRegistry.unregister(it)
            playerHolder = null
        }
    }

    /**
     * Loads the item in a fixed sequence: training use case, item use case, startItem, then the
     * keyboard completion. A Review descriptor fails at once with NotSupportedTorveRia, and any
     * failure posts a dialog whose retry listener is ForceStopTrainingReference. loading is true
     * from subscription until the chain ends either way.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        // The when is an expression, so the Single it picks feeds the rest of the chain.
        when (val trainingDescriptor = trainingItemDescriptor.trainingDescriptor) {
            is TrainingDescriptorV2.Normal -> playNormalTrainingUseCaseFactory.createItems(
                sessionId = trainingSessionId,
                descriptor = trainingDescriptor,
                clazz = WritingTextBlankTrainingItemId::class.java
            )
            is TrainingDescriptorV2.Review -> Single.error(SeldaRixModuleException.NotSupportedTorveRia())
        }
            .doOnSuccess { playTrainingUseCase = it }
            .concatMap {
                // concatMap runs only after createItems succeeds, so playTrainingUseCase is
                // already stored when this starts.
                playWritingTextBlankTrainingItemUseCaseFactory.create(
                    sessionId = trainingSessionId,
                    trainingItemDescriptor = trainingItemDescriptor
                )
            }
            .doOnSuccess { playItemUseCase = it }
            .flatMapCompletable {
                // andThen makes the keyboard fetch start only after startItem completes.
                it.startItem(
                    sessionId = trainingSessionId,
                    itemId = trainingItemId
                )
            }
            .andThen(getTrainingKeyboardUseCase.fetchCompletion(TrainingConfigType.Normal))
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy(
                onError = {
                    events.postValue(
                        ScreenState.ErrorDialogState(
                            message = ScreenState.ErrorMessage.ThrowableMessage(it),
                            onClickRetryListener = ForceStopTrainingReference(this)
                        )
                    )
                },
                onSuccess = {
                    isFilter = it == FilterScope.FILTER
                    val playTrainingUseCase = ensureNotNull(playTrainingUseCase) ?: return@subscribeBy
                    val playItemUseCase = ensureNotNull(playItemUseCase) ?: return@subscribeBy
                    val isFilter = ensureNotNull(isFilter) ?: return@subscribeBy

                    progressLd.postValue(
                        TrainingToolbarModel(
                            title = playTrainingUseCase.title,
                            numOfTrainings = playTrainingUseCase.count,
                            currentTrainingNo = 1 + playTrainingUseCase.indexOf(trainingItemId),
                        )
                    )

                    val item = playItemUseCase.item
                    val questionTitle = item.directive
                    val questionText = CompositionPartMapper.toItems(item.questionParts2.formerParts)
                    val answerText = item.questionParts2.textBlankCompositionPart.let { answer ->
                        val lettersList = answer.letters.map {
                            // Each letter keeps its required and hidden flags, with false passed
                            // as the third argument.
                            DictationView.Letter(it.isRequired, it.isHidden, false, it.letter)
                        }
                        LettersBody
                            .LettersItem(lettersList)
                    }
                    val supplementText = CompositionPartMapper.toItems(item.questionParts2.latterParts)

                    val question = WritingTextBlankTrainingQuestion.QuestionItem(
                        formerItems = questionText,
                        textBlankItem = answerText,
                        laterItems = supplementText
                    )

                    val announcementText = CompositionPartMapper.toItems(item.hintParts)

                    itemContentLd.postValue(
                        WritingTextBlankTrainingQuestion(
                            trainingTitle = questionTitle,
                            questionItem = question,
                            hintItems = announcementText,
                        )
                    )

                    filterFlagLd.postValue(isFilter)

                    val currentLetter = item.questionParts2.textBlankCompositionPart.letters[playItemUseCase.count]
                    if (currentLetter.isRequired && currentLetter.isHidden) {
                        // The letter tested above is letters[count], so count must be inside the
                        // letters list when the item starts; the hint is posted only for a
                        // required hidden letter with the filter on.
                        if (isFilter) {
                            hintLetterLd.postValue(currentLetter.letter)
                        }
                    } else {
                        // The current letter is no blank, so move on to the next one.
                        advanceToNextBlank()
                    }

                    pauseDurationHolder = PauseDurationPausable(
                        pauseDurationRecorderFactory.create()
                    ).also {
                        // Recorder and stopwatch are in the registry before the stopwatch starts,
                        // so a pause arriving right away already reaches them.
                        resourceRegistry.add(it)
                    }

                    val stopWatch = stopWatchFactory.create()
                    stopWatchHolder = StopWatchPausable(stopWatch).also {
                        resourceRegistry.add(it)
                    }
                    stopWatch.start()

                    timerConfigLd.postValue(item.illustration)

                    item.illustration?.let {
                        // The limit is copied into both totalMillis and remainingMillis, e.g. a
                        // 30000 ms limit starts the countdown at 30000 of 30000.
                        val seconds = it.timeLimitMillis
                        // Stops and unregisters a timer left from an earlier load so it is not
                        // left running beside the new one.
                        releaseTimer()
                        val timer = timerFactory.create()
                        timerHolder = TimerPausable(timer).also { holder ->
                            resourceRegistry.add(holder)
                        }
                        timer.run {

                            // Both flags are cleared so the timer begins as neither started nor
                            // stopped.
                            started = false
                            stopped = false

                            totalMillis = seconds

                            remainingMillis = seconds

                            // Finish and tick callbacks hold this view model, routing the
                            // countdown's end and each tick back to it.
                            onFinishListener = ResetTrainingTimerFunction(this@WritingTextBlankTrainingViewModel)

                            onTickListener =
                                TrainingTimerUpdateFunction(
                                    this@WritingTextBlankTrainingViewModel
                                )
                        }
                        // Without auto start the timer waits for startTimer; with it, the start is
                        // scheduled on uiScheduler instead of running inside this callback.
                        if (it.isAutoTimerStart) {
                            ensureNotNull(timerHolder)
                                ?.target
                                ?.let { target ->
                                    uiScheduler.scheduleDirect {
                                        target.start()
                                    }
                                }
                        }
                    }
                })
            .addTo(compositeDisposable)
    }

    /**
     * Does nothing when no timer exists; otherwise stops it, drops it from the registry and clears
     * the holder, after which startTimer does nothing.
     */
    private fun releaseTimer() {
        timerHolder?.let {
            it.target.stop()
            resourceRegistry.unregister(it)
            timerHolder = null
        }
    }

    /**
     * Returns early after an error dialog if any of the four needed objects is missing. Scores by
     * passing the stopwatch's accumulated time to getProgressAt, shows the result state, emits the
     * matching counter and sound, then stops the timer before the completion work.
     */
    fun finishItem() {
        val playTrainingUseCase = ensureNotNull(playTrainingUseCase) ?: return
        val playItemUseCase = ensureNotNull(playItemUseCase) ?: return
        val pauseDurationRecorder = ensureNotNull(pauseDurationHolder?.target) ?: return
        val stopWatch = ensureNotNull(stopWatchHolder?.target) ?: return

        // The recorder's elapsed value is read as milliseconds, e.g. 1500 becomes a 1.5 second
        // Duration sent to both use cases.
        val duration = Duration.ofMillis(pauseDurationRecorder.elapsed)

        val result = playItemUseCase.getProgressAt(stopWatch.accumulated)

        playItemUseCase.setViewState(result)

        if (result.isPassed) {
            correctCounter.emit()
            SoundEffect.Correct.play()
        } else {
            incorrectCounter.emit()
            SoundEffect.Incorrect.play()
        }

        releaseTimer()

        // merge subscribes to all three at once and completes only when each has completed; the
        // first error goes to onError instead. The third one, built from ANIMATION_TIME_MILLS,
        // keeps retryLd from being posted before that delay completable ends.
        Completable.merge(
            listOf(
                playTrainingUseCase.delayCompletion(duration),
                playItemUseCase.addItemPauseDuration(trainingSessionId, trainingItemId, duration),
                trainingDelayCompletableFactory.create(ANIMATION_TIME_MILLS)
            )
        )
            .doOnSubscribe {
                loading.postValue(true)
            }
            .subscribeBy(
                onComplete = {
                    retryLd.postValue(trainingSessionId to trainingItemDescriptor)
                },
                onError = {
                    loading.postValue(false)
                    events.postValue(
                        ScreenState.ErrorDialogState(
                            message = ScreenState.ErrorMessage.ThrowableMessage(it),
                            onClickRetryListener = ForceStopTrainingFunction(this)
                        )
                    )
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Does nothing when no timer exists, such as for an item without an illustration or after
     * releaseTimer.
     */
    fun startTimer() {
        timerHolder?.target?.start()
    }

    /**
     * Dialog pausing and resuming go to the registry through their own calls, apart from the
     * lifecycle pair.
     */
    fun pauseAll() = resourceRegistry.pauseForDialog()

    fun resumeAll() = resourceRegistry.resumeForDialog()

    /**
     * Sets the value on uiScheduler, so callers on any thread reach actionLd through that
     * scheduler.
     */
    private fun dispatch(action: FocusAction) {
        uiScheduler.scheduleDirect { actionLd.value = action }
    }

    /**
     * A right letter is shown and the focus moves to the next blank (or the item ends); a wrong
     * one is shown marked wrong.
     */
    fun onType(word: String) {
        // The input reaches the view before type checks it. A correct letter clears focus, then
        // either moves to the next blank or, when advanceToNextBlank finds none, finishes the
        // item; a wrong one sends focus back with FocusPreviousAction.
        val itemUseCase = ensureNotNull(playItemUseCase) ?: return
        dispatch(FocusAction.SetFocusLetterInputValue(word))
        if (itemUseCase.type(word)) {
            SoundEffect.DictationKeyboardCorrect.play()
            dispatch(FocusAction.FocusNoneAction)
            if (!advanceToNextBlank()) finishItem()
        } else {
            SoundEffect.DictationKeyboardIncorrect.play()
            dispatch(FocusAction.FocusPreviousAction)
        }
    }

    /**
     * Shows the current blank's letter as a hint and moves on.
     */
    fun onClickSkip() {
        // reset runs before focus moves on; finishing then follows the same rule as in onType.
        val itemUseCase = ensureNotNull(playItemUseCase) ?: return
        itemUseCase.reset()
        dispatch(FocusAction.FocusNextAction)
        if (!advanceToNextBlank()) finishItem()
    }

    /**
     * The item is paused before finishItem scores it at the stopwatch's current time.
     */
    fun onClickGiveUp() {
        val itemUseCase = ensureNotNull(playItemUseCase) ?: return
        itemUseCase.pause()
        finishItem()
    }

    /**
     * Plays one sound part; a sound still playing is stopped first.
     */
    fun onClickSoundButton(item: PlayableItem) {
        // Releasing first runs the old onPlayerReleased, deselecting the previous item, before the
        // callback is replaced for this one.
        releaseMediaPlayer()
        val mediaPlayer = mediaPlayerFactory.createPlayer()
        playerHolder = MediaPlayerPausable(mediaPlayer).also { resourceRegistry.register(it) }
        onPlayerReleased = { item.setSelected(false) }
        try {
            // setDataSource and prepare run synchronously and may throw IOException, which posts a
            // dialog with no retry listener. On completion the item is deselected and the player
            // released, so playerHolder returns to null.
            mediaPlayer.setDataSource(item.soundPath)
            mediaPlayer.prepare()
            mediaPlayer.setOnCompletionListener {
                item.setSelected(false)
                releaseMediaPlayer()
            }
            mediaPlayer.start()
            item.setSelected(true)
        } catch (e: IOException) {
            events.postValue(ScreenState.ErrorDialogState(
                ScreenState.ErrorMessage.StringResMessage(R.string.error__media_player_invalid), null))
        }
    }

    // Moves the focus to the next blank letter; returns whether one was found.
    fun advanceToNextBlank(): Boolean {
        // Returns false without moving if the item use case or the filter flag is missing. Each
        // pass calls resume and reads the letter at count, so count must stay inside the letters
        // list. A required hidden letter gets the focus, plus a hint when filtering, and ends the
        // search with true. A required visible letter gets a focus and then FocusNone, queued on
        // uiScheduler in that order, while a non-required one emits nothing. The loop runs while
        // isFinished is true and returns false once it is false.
        val playItemUseCase = ensureNotNull(playItemUseCase) ?: return false
        val isFilter = ensureNotNull(isFilter) ?: return false
        val answerText = playItemUseCase.item.questionParts2.textBlankCompositionPart.let { answer ->
            val lettersList = answer.letters
            lettersList
        }
        while (playItemUseCase.isFinished) {
            playItemUseCase.resume()
            val currentLetter = answerText[playItemUseCase.count]
            if (currentLetter.isRequired && currentLetter.isHidden) {
                // The action is built before scheduling, so the posted position is this pass's
                // count even if count changes before the scheduler runs.
                val action = FocusAction.SetFocusPositionInDictationView(playItemUseCase.count)
                uiScheduler.scheduleDirect {
                    actionLd.postValue(action)
                }
                if (isFilter) {
                    hintLetterLd.postValue(currentLetter.letter)
                }
                return true
            }
            if (currentLetter.isRequired) {
                val action = FocusAction.SetFocusPositionInDictationView(playItemUseCase.count)
                uiScheduler.scheduleDirect {
                    actionLd.value = action
                }
                val action2 = FocusAction.FocusNoneAction
                uiScheduler.scheduleDirect {
                    actionLd.value = action2
                }
            }
        }
        return false
    }

    // Shows an error dialog when the value is missing.
    fun <T> ensureNotNull(value: T?): T? {
        // Posts an IllegalTrainingState dialog when value is null and returns value either way, so
        // callers write ensureNotNull(x) ?: return to show the error and stop. The dialog's retry
        // only emits errorCounter.
        value ?: kotlin.run {
            events.postValue(
                ScreenState.ErrorDialogState(
                    message = ScreenState.ErrorMessage.ThrowableMessage(
                        SeldaRixModuleException.IllegalTrainingState(
                            message = "unexpected null object."
                        )
                    ),
                    onClickRetryListener = { errorCounter.emit() }
                )
            )
        }
        return value
    }

    companion object {
        /**
         * Passed to trainingDelayCompletableFactory in finishItem as one of the three merged
         * completables.
         */
        private const val ANIMATION_TIME_MILLS = 500L
    }
}
