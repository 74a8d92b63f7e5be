/*
 * Runs one writing-training item: on create it loads the item list for a Normal training
 * descriptor and starts the item through the writing use case, then posts toolbar, question, hint,
 * note, saved answer, word count and time limit to LiveData for the screen. A stopwatch, an
 * optional countdown timer, a pause-duration recorder and any playing sound are wrapped as
 * pausables in one PausableRegistry, so lifecycle pause and resume reach all of them together.
 * Answering and giving up both store the elapsed time, then proceedToNext applies the recorded
 * pause time and emits startEvent. The three lateinit task fields must be set before refreshAll
 * runs.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing

import android.media.MediaPlayer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.time.Duration

import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.ui.observer.ScreenState.ErrorDialogState
import app.ui.observer.ScreenState.ErrorMessage.ThrowableMessage
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import app.nav.media.MediaPlayerFactory
import app.nav.media.PauseDurationRecorderFactory
import app.nav.media.StopWatchFactory
import app.nav.media.TimerFactory
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.exercise.writing.item.WritingItemId as WritingTrainingItemId
import app.content.timer.TimerInfo
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import app.training.session.TrainingSessionId
import app.commentary.item.CompositionPartMapper
import app.training.pause.MediaPlayerPausable
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.pause.StopWatchPausable
import app.training.pause.TimerPausable
import app.training.toolbar.model.TrainingToolbarModel
import app.course.lesson.item.ItemDescriptor
import app.course.lesson.item.TrainingItemFactory
import app.course.lesson.item.feedbackstate.FeedbackStateView
import app.training.play.writing.PlayWritingItemUseCase
import app.writing.training.listeners.PlaybackTimeAction
import app.writing.training.listeners.ResetPlaybackTimeAction
import app.writing.training.listeners.WritingTrainingQuestionModel
import app.writing.training.listeners.WritingTrainingValidateAnswerModel
import app.commentary.item.PlayableItem
import app.ui.observer.ScreenState.ErrorMessage.StringResMessage
import jp.studysapurienglish.everyday.R
import java.io.IOException

class WritingTrainingViewModel(
    private val playNormalTrainingUseCaseFactory: TrainingItemFactory,
    private val playWritingItemUseCaseFactory: PlayWritingItemUseCase,
    private val mediaPlayerFactory: MediaPlayerFactory,
    private val stopWatchFactory: StopWatchFactory,
    private val timerFactory: TimerFactory,
    private val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    private val uiScheduler: Scheduler,
) : BaseLdViewModel() {
    /**
     * Holds the load and proceed subscriptions; onCleared disposes it, so results that arrive
     * after the view model is gone are dropped.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * 現在のモジュール状態
     */
    val toolbarModel: SingleLiveEvent<TrainingToolbarModel> = SingleLiveEvent()
    val questionModel: SingleLiveEvent<WritingTrainingQuestionModel> = SingleLiveEvent()
    val timeLimit: SingleLiveEvent<TimerInfo> = SingleLiveEvent()
    val playbackTime = MutableLiveData<Long?>()
    /**
     * Starts at 0, and after a load it receives the word count of the saved answer.
     */
    val trainingNo = MutableLiveData<Int>().apply { postValue(0) }
    val note: SingleLiveEvent<String> = SingleLiveEvent()
    @JvmField val answerText: SingleLiveEvent<String> = SingleLiveEvent()
    val validateResult = MutableLiveData<WritingTrainingValidateAnswerModel>()

    /**
     * 予期せぬnullの現れ
     */
    val nullStateEvent: UnitLiveEvent = UnitLiveEvent()

    /**
     * モジュールを開始する
     */
    val startEvent: SingleLiveEvent<Pair<TrainingSessionId, TrainingItemDescriptor<WritingTrainingItemId>>> =
        SingleLiveEvent()

    /**
     * Disposes subscriptions before releasing the player and stopping the timer; both of those
     * steps also unregister their pausables from the registry.
     */
    public override fun onCleared() {
        compositeDisposable.dispose()
        releaseMediaPlayer()
        stopTimer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Forwards the pause to whichever stopwatch, timer, pause recorder and media player are
        // registered at that moment.
        pausableRegistry.pauseForLifecycle()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        pausableRegistry.resumeForLifecycle()
    }

    val pausableRegistry = PausableRegistry()
    /**
     * Each pausable stays null until it is created; stopTimer and releaseMediaPlayer set theirs
     * back to null after unregistering it.
     */
    private var stopWatchPausable: StopWatchPausable? = null
    private var timerPausable: TimerPausable? = null
    private var pauseDurationPausable: PauseDurationPausable? = null
    var mediaPlayerPausable: MediaPlayerPausable? = null

    /* task data */
    lateinit var trainingSessionId: TrainingSessionId
    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException, and refreshAll reads all three.
     */
    lateinit var writingTrainingItemId: WritingTrainingItemId
    lateinit var trainingItemDescriptor: TrainingItemDescriptor<WritingTrainingItemId>

    /* usecase */
    private var playTrainingUseCase: ItemDescriptor<WritingTrainingItemId>? = null
    /**
     * Assigned inside the load chain and stays null until the writing use case succeeds;
     * finishItem and proceedToNext report the error when it is still null.
     */
    var playItemUseCase: FeedbackStateView? = null

    /**
     * Called only when a player is stopped while it is still playing, not when playback ends by
     * itself.
     */
    var onMediaPlayerStopped: ((MediaPlayer) -> Unit)? = null

    /**
     * Does nothing when no player is held; otherwise stops and notifies if still playing, then
     * releases, unregisters and clears the field.
     */
    fun releaseMediaPlayer() {
        mediaPlayerPausable?.run {
            val mediaPlayer = this.target
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop()
                onMediaPlayerStopped?.invoke(mediaPlayer)
            }
            mediaPlayer.release()
            pausableRegistry.unregister(this)
            mediaPlayerPausable = null
        } ?: return
    }

    /**
     * Called at ON_CREATE and again from the retry button of the error dialog.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        // Only Normal descriptors load items; a Review descriptor becomes an error Single, so the
        // subscriber shows the error dialog with a retry button.
        val trainingDescriptorSingle: Single<ItemDescriptor<WritingTrainingItemId>> = when (val descriptor =
            this.trainingItemDescriptor.trainingDescriptor) {
            is TrainingDescriptorV2.Normal -> {
                playNormalTrainingUseCaseFactory.createItems(trainingSessionId, descriptor, WritingTrainingItemId::class.java).map { it }
            }
            is TrainingDescriptorV2.Review ->
                Single.error(SeldaRixModuleException.NotSupportedTorveRia())
        }

        // Steps run in order: keep the descriptor, play the writing item, keep its use case, then
        // start the item. The loading flag goes true on subscribe and false in doFinally, whether
        // the chain succeeds, fails or is disposed.
        val single = trainingDescriptorSingle
            .doOnSuccess { i: ItemDescriptor<WritingTrainingItemId> ->
                playTrainingUseCase = i
            }
            .concatMap {
                playWritingItemUseCaseFactory.playWritingItem(
                    trainingSessionId,
                    trainingItemDescriptor
                )
            }
            .doOnSuccess { playItemUseCase = it }
            .flatMapCompletable { itemUseCase ->
                itemUseCase.startItem(trainingSessionId, this.writingTrainingItemId)
            }
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }

        val disposable = single.subscribeBy(
            { error ->
                events.postValue(ErrorDialogState(ThrowableMessage(error), onClickRetryListener = {
                    refreshAll()
                }))
                error.printStackTrace()
            },
            {
                // The fields are checked again here because they are mutable vars; a null one
                // shows the error dialog and the rest of the screen setup is skipped.
                val loadedDescriptor: ItemDescriptor<WritingTrainingItemId> =
                    reportIfNull(this.playTrainingUseCase) ?: return@subscribeBy

                // The position shown is indexOf plus one, so the item at index 0 appears as 1.
                toolbarModel.postValue(
                    TrainingToolbarModel(
                        loadedDescriptor.title,
                        loadedDescriptor.count,
                        loadedDescriptor.indexOf(this.writingTrainingItemId) + 1
                    )
                )

                val itemUseCase = reportIfNull(this.playItemUseCase) ?: return@subscribeBy

                itemUseCase.clearRecording(this.writingTrainingItemId)
                val useCaseView = itemUseCase.getResult(this.writingTrainingItemId)

                // Posted even when the illustration is null, whereas the timer below is created
                // only for a non-null one.
                this.timeLimit.postValue(useCaseView.illustration)
                this.questionModel.postValue(
                    WritingTrainingQuestionModel(
                        useCaseView.directive,
                        CompositionPartMapper.toItems(useCaseView.questionParts),
                        CompositionPartMapper.toItems(useCaseView.hintParts)
                    )
                )
                useCaseView.prompt?.let { this.note.postValue(it) }
                // The answer is posted only when a saved label exists, but validate always runs
                // and may receive null.
                val answerText = itemUseCase.getLabel(this.writingTrainingItemId)?.also { this.answerText.postValue(it) }
                val validateResult = WritingTrainingValidateAnswerModel.validate(answerText)

                this.trainingNo.postValue(validateResult.wordCount)
                this.validateResult.postValue(validateResult)

                // A new stopwatch is registered and started on each successful load; finishItem
                // reads its accumulated time.
                this.stopWatchFactory.create().apply {
                    stopWatchPausable = StopWatchPausable(this).also {
                        pausableRegistry.register(it)
                        stopWatchPausable = it
                    }
                    start()
                }

                useCaseView.illustration?.let { limit ->
                    val timeout = limit.timeLimitMillis
                    // Removes any earlier countdown first, so at most one timer is registered.
                    this.stopTimer()

                    // For example, a timeLimitMillis of 60000 gives totalMillis and
                    // remainingMillis of 60000, with the timer not yet started; tick and finish
                    // actions are bound to this view model.
                    this.timerFactory.create().apply {
                        timerPausable = TimerPausable(this).also {
                            pausableRegistry.register(it)
                            timerPausable = it
                        }
                        started = false
                        stopped = false
                        totalMillis = timeout
                        remainingMillis = timeout
                        onTickListener = PlaybackTimeAction(this@WritingTrainingViewModel)
                        onFinishListener = ResetPlaybackTimeAction(this@WritingTrainingViewModel)
                        // Starts automatically only when the limit asks for it, and then on
                        // uiScheduler; otherwise the timer stays unstarted.
                        if (limit.isAutoTimerStart) {
                            reportIfNull(timerPausable)?.target?.let { timer ->
                                uiScheduler.scheduleDirect { timer.start() }
                            }
                        }
                    }
                }
            }
        )
        compositeDisposable += disposable

        // This runs on the first refreshAll call, without waiting for the load. It records paused
        // time for proceedToNext.
        if (pauseDurationPausable == null) pauseDurationRecorderFactory.create().apply {
            pauseDurationPausable = PauseDurationPausable(this).also {
                pausableRegistry.register(it)
                pauseDurationPausable = it
            }
        }
    }

    /**
     * Does nothing when no timer is held; otherwise stops it, unregisters it and clears the field.
     */
    fun stopTimer() {
        timerPausable?.let {
            it.target.stop()
            pausableRegistry.unregister(it)
            timerPausable = null
        } ?: return
    }

    /**
     * Needs both use cases and the pause recorder, and returns after showing the error dialog if
     * any of them is null.
     */
    fun proceedToNext() {
        val loadedDescriptor = reportIfNull(this.playTrainingUseCase) ?: return
        val paState = reportIfNull(this.playItemUseCase) ?: return

        val stopwatch = pauseDurationPausable?.target
        reportIfNull(stopwatch)?.let {
            // The recorder's elapsed milliseconds become the pause duration; for example, 1500
            // gives a Duration of 1.5 seconds.
            val duration = Duration.ofMillis(it.elapsed)
            // The countdown is stopped before the completion and pause-duration calls run one
            // after the other.
            stopTimer()
            val disposable = Completable.concatArray(
                loadedDescriptor.delayCompletion(duration),
                paState.addItemPauseDuration(trainingSessionId, writingTrainingItemId, duration)
            )
                .doOnSubscribe { loading.postValue(true) }
                .subscribeBy(
                    {
                        // On failure, loading is cleared and a dialog offers to retry the whole
                        // proceed step.
                        loading.postValue(false)
                        events.postValue(ErrorDialogState(ThrowableMessage(it), onClickRetryListener = {
                            proceedToNext()
                        }))
                    },
                    {
                        // Success hands the same session and descriptor to the screen through
                        // startEvent.
                        startEvent.postValue(Pair(trainingSessionId, trainingItemDescriptor))
                    }
                )
            compositeDisposable += disposable
        } ?: return
    }

    /**
     * Plays one sound part; a sound still playing is stopped first.
     */
    fun onClickSoundButton(item: PlayableItem) {
        // Releasing first runs the previous item's onMediaPlayerStopped, so that item is
        // deselected before the callback is replaced.
        releaseMediaPlayer()
        val mediaPlayer = mediaPlayerFactory.createPlayer()
        mediaPlayerPausable = MediaPlayerPausable(mediaPlayer).also { pausableRegistry.register(it) }
        onMediaPlayerStopped = { item.setSelected(false) }
        try {
            mediaPlayer.setDataSource(item.soundPath)
            mediaPlayer.prepare()
            // On normal completion the item is deselected here, because releaseMediaPlayer fires
            // the stop callback only for a player that is still playing.
            mediaPlayer.setOnCompletionListener {
                item.setSelected(false)
                releaseMediaPlayer()
            }
            mediaPlayer.start()
            // The item is marked selected only after start returns without an exception.
            item.setSelected(true)
        } catch (e: IOException) {
            // An IOException from setDataSource or prepare shows a string-resource error with no
            // retry, and the item is never selected.
            events.postValue(ErrorDialogState(StringResMessage(R.string.error__media_player_invalid), null))
        }
    }

    /**
     * Answering and giving up share finishItem and differ only in the submitted flag.
     */
    fun onClickAnswerButton() = finishItem(submitted = true)

    fun onClickGiveUpButton() = finishItem(submitted = false)

    /**
     * Stores the item's elapsed time (and, for an answer, its submitted flag), then moves on.
     */
    private fun finishItem(submitted: Boolean) {
        val feedback = reportIfNull(playItemUseCase) ?: return
        val stopwatch = reportIfNull(stopWatchPausable?.target) ?: return
        // Only an answer marks the item as playing; both paths store the stopwatch's accumulated
        // time before moving on.
        if (submitted) feedback.setPlaying(writingTrainingItemId, true)
        feedback.setElapsedTime(writingTrainingItemId, stopwatch.accumulated)
        proceedToNext()
    }

    /**
     * null のときはエラーを通知し、そのまま値を返す
     */
    fun <T> reportIfNull(v: T?): T? {
        // The dialog's button emits nullStateEvent, letting the screen react to the broken state.
        v ?: run {
            events.postValue(ErrorDialogState(ThrowableMessage(
                SeldaRixModuleException.IllegalTrainingState("unexpected null object.")
            )) { nullStateEvent.emit() })
            return null
        }
        return v
    }
}
