/*
 * Runs one keyphrase training item screen. On create, refreshAll loads the item list for a Normal
 * training, creates the item player and starts the item, then on the UI scheduler publishes
 * progress, audio source and question data and starts a stopwatch and, when there is an
 * illustration, a countdown. The stopwatch, timer, pause recorder and sound player are wrapped in
 * pausable handles registered with resourceRegistry, so lifecycle pause and resume reach them.
 * Each handle is unregistered before it is replaced or released. trainingSessionId,
 * keyphraseTrainingItemId and trainingItemDescriptor must be assigned before refreshAll runs.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase

import app.commentary.item.PlayableItem
import app.keyphrase.listeners.MediaCompletionHandler
import java.io.IOException
import jp.studysapurienglish.everyday.R
import android.media.MediaPlayer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import keyphrase.item.KeyphraseItemId as KeyphraseTrainingItemId
import app.content.timer.TimerInfo
import app.nav.media.MediaPlayerFactory
import app.nav.media.PauseDurationRecorderFactory
import app.nav.media.StopWatchFactory
import app.nav.media.TimerFactory
import app.ui.observer.ScreenState.ErrorDialogState
import app.ui.observer.ScreenState.ErrorMessage
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.course.lesson.item.ItemDescriptor
import app.course.lesson.item.TrainingItemFactory
import app.training.play.feedback.elapsed.ReviewDependencies
import app.training.play.feedback.elapsed.TorveRia
import app.seldarix.loading.DictationSessionDependencies
import app.training.session.TrainingSessionId
import app.commentary.item.CompositionPartMapper
import app.keyphrase.listeners.ForceStopTrainingReference
import app.keyphrase.listeners.KeyphraseTrainingQuestionModel
import app.keyphrase.listeners.TimerResetAction
import app.keyphrase.listeners.TrainingTimerHandler
import app.training.pause.MediaPlayerPausable
import app.training.pause.PausableRegistry
import app.training.pause.PauseDurationPausable
import app.training.pause.StopWatchPausable
import app.training.pause.TimerPausable
import app.training.toolbar.model.TrainingToolbarModel

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel

/**
 * Factories are injected so each refresh or sound tap builds fresh resources; uiScheduler receives
 * the stream results and starts the auto-started timer.
 */
class KeyphraseTrainingViewModel(
    val playNormalTrainingUseCaseFactory: TrainingItemFactory,
    val playKeyphraseItemUseCaseFactory: DictationSessionDependencies,
    @JvmField val feedbackUseCase: ReviewDependencies,
    val mediaPlayerFactory: MediaPlayerFactory,
    val stopWatchFactory: StopWatchFactory,
    val timerFactory: TimerFactory,
    val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    val uiScheduler: Scheduler
) : BaseLdViewModel() {

    /**
     * A non-null handle is always registered in resourceRegistry; the release methods unregister
     * it and set it back to null.
     */
    @JvmField var stopWatchHandle: StopWatchPausable? = null
    var timerHandle: TimerPausable? = null

    @JvmField var pauseRecordHandle: PauseDurationPausable? = null
    var mediaPlayerHandle: MediaPlayerPausable? = null

    /**
     * Reading any of these lateinit fields before assignment throws, so the host must set all
     * three before the ON_CREATE refresh.
     */
    lateinit var trainingSessionId: TrainingSessionId
    lateinit var keyphraseTrainingItemId: KeyphraseTrainingItemId
    lateinit var trainingItemDescriptor: TrainingItemDescriptor<KeyphraseTrainingItemId>
    /**
     * Filled by doOnSuccess during refreshAll and read in onComplete through requireValue, which
     * shows an error dialog if it is still null.
     */
    @JvmField var playTrainingUseCase: ItemDescriptor<KeyphraseTrainingItemId>? = null
    @JvmField var playItemUseCase: TorveRia? = null
    /**
     * Holds the current completion handler; releaseMediaPlayer calls it only when it stops a
     * player that is still playing.
     */
    var onStopListener: ((MediaPlayer) -> Unit)? = null

    /**
     * Holds the refreshAll subscription so onCleared can cancel it.
     */
    @JvmField val compositeDisposable = CompositeDisposable()

    // region LiveData
    val progressLd = SingleLiveEvent<TrainingToolbarModel>()
    val answersLd = SingleLiveEvent<KeyphraseTrainingQuestionModel>()
    val audioSourceLd = SingleLiveEvent<TimerInfo>()
    val timeLd = MutableLiveData<Long>()

    // 不正状態のエラーダイアログを閉じたときに通知する
    val errorStateHolder = UnitLiveEvent()

    val trainingItemLd =
        SingleLiveEvent<Pair<TrainingSessionId, TrainingItemDescriptor<KeyphraseTrainingItemId>>>()

    val feedbackLd =
        SingleLiveEvent<Pair<TrainingDescriptorV2.Normal,
                TrainingFeedbackViewModel>>()
    // endregion

    val resourceRegistry = PausableRegistry()

    /**
     * Pauses every registered handle at once, including any sound player that is playing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        resourceRegistry.pauseForLifecycle()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        resourceRegistry.resumeForLifecycle()
    }

    /**
     * Disposing first stops a pending onComplete from creating a new timer after the timer has
     * been released.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        releaseTimer()
        releaseMediaPlayer()
    }

    fun releaseMediaPlayer() {
        // Does nothing when no sound has been played or the player was already released.
        val h = this.mediaPlayerHandle ?: return

        val mediaPlayer = h.target
        // An idle or finished player is released without calling onStopListener; only a playback
        // cut short is reported.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
            onStopListener?.invoke(mediaPlayer)
        }
        mediaPlayer.release()
        // Unregistering keeps the next lifecycle resume from touching a released player.
        this.resourceRegistry.unregister(h)
        this.mediaPlayerHandle = null
    }

    // region Model APIs
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        // NormalとReviewで分岐し、Reviewはエラーを返す
        val createItems =
            when (val trainingDescriptor = trainingItemDescriptor.trainingDescriptor) {
                is TrainingDescriptorV2.Normal ->
                    playNormalTrainingUseCaseFactory.createItems(
                        trainingSessionId,
                        trainingDescriptor,
                        KeyphraseTrainingItemId::class.java
                    )
                is TrainingDescriptorV2.Review -> {
                    // Review trainings fail on purpose, so the subscriber's onError shows a dialog
                    // with a force-stop reference.
                    Single.error(SeldaRixModuleException.NotSupportedTorveRia())
                }

            }

        // Each step runs only after the previous one succeeds: item list, then item player, then
        // startItem. The first two results are stored so onComplete can read them. The loading
        // flag goes true on subscribe and false on success, error or dispose.
        val stream = createItems
            .doOnSuccess { playTrainingUseCase = it }
            .concatMap { playKeyphraseItemUseCaseFactory.create(trainingSessionId, trainingItemDescriptor) }
            .doOnSuccess { playItemUseCase = it }
            .flatMapCompletable { it.startItem(trainingSessionId, keyphraseTrainingItemId) }
            .observeOn(uiScheduler)
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }

        // onComplete builds the toolbar model from the item list's title, count and the current
        // item's index plus one, applies review to the item, and publishes the question's
        // illustration and its question and hint parts. Each requireValue guard ends the callback
        // early, after its error dialog, if a stored result is null.
        val disposable = stream.subscribeBy(
            onError = { e ->
                events.setValue(
                    ErrorDialogState(
                        ErrorMessage.ThrowableMessage(e),
                        ForceStopTrainingReference(this)
                    )
                )
                e.printStackTrace()
            },
            onComplete = {
                val items = requireValue(playTrainingUseCase) ?: return@subscribeBy
                this.progressLd.setValue(
                    TrainingToolbarModel(
                        items.title,
                        items.count,
                        items.indexOf(keyphraseTrainingItemId) + 1
                    )
                )
                val playKeyphraseItem =
                    requireValue(playItemUseCase) ?: return@subscribeBy
                playKeyphraseItem.applyReview(keyphraseTrainingItemId)
                val questionItem =
                    playKeyphraseItem.getItem(keyphraseTrainingItemId)

                this.audioSourceLd.setValue(questionItem.illustration)

                this.answersLd.setValue(
                    KeyphraseTrainingQuestionModel(
                        questionItem.directive,
                        CompositionPartMapper.toItems(questionItem.questionParts),
                        CompositionPartMapper.toItems(questionItem.hintParts)
                    )
                )
                val stopWatch = stopWatchFactory.create()
                this.stopWatchHandle?.let { old -> this.resourceRegistry.unregister(old) }
                this.stopWatchHandle = StopWatchPausable(stopWatch).also {
                    // The previous stopwatch handle is unregistered just above, so a repeated
                    // refresh leaves only one stopwatch in the registry.
                    this.resourceRegistry.register(it)
                }
                stopWatch.start()
                questionItem.illustration?.let {
                    // The illustration's limit in milliseconds becomes the countdown's starting
                    // value.
                    val limit = it.timeLimitMillis
                    // Stops and unregisters any countdown from an earlier refresh before the new
                    // one is built.
                    this.releaseTimer()
                    val countdown = timerFactory.create()
                    this.timerHandle = TimerPausable(countdown).also { y -> this.resourceRegistry.register(y) }
                    // The countdown is reset to the limit before its tick and finish listeners are
                    // attached.
                    countdown.reset(limit)
                    // Both listeners take this view model, so ticks and the finish event come back
                    // here.
                    countdown.onTickListener = TrainingTimerHandler(this)
                    countdown.onFinishListener = TimerResetAction(this)
                    // Without auto start, the countdown stays reset and registered but only runs
                    // once it is resumed.
                    if (it.isAutoTimerStart) {
                        // タイマーの開始はUIスケジューラ上で行う
                        requireValue(this.timerHandle)?.target?.run {
                            // scheduleDirect queues resume on the UI scheduler instead of running
                            // it inside the current callback.
                            uiScheduler.scheduleDirect { resume() }
                        }
                    }
                }
            })

        // Adding the subscription lets onCleared cancel a refresh that is still in flight.
        this.compositeDisposable.add(disposable)

        // Runs right after subscribing, without waiting for the stream. A fresh pause recorder
        // replaces the previous one, and the registry keeps only one.
        this.pauseRecordHandle?.let { this.resourceRegistry.unregister(it) }
        this.pauseRecordHandle = PauseDurationPausable(pauseDurationRecorderFactory.create()).also {
            this.resourceRegistry.register(it)
        }
    }

    /**
     * Plays the tapped sound part. Only one sound plays at a time, so the previous player is
     * released first; the handle is registered so lifecycle pauses reach the player.
     */
    fun onClickSoundButton(item: PlayableItem) {
        // Only one sound plays at a time. A previous player still playing is stopped, and its
        // completion handler is told.
        releaseMediaPlayer()
        val mediaPlayer = mediaPlayerFactory.createPlayer()
        // The player is registered before preparing it, so if loading fails the handle stays set
        // and is freed on the next tap or in onCleared.
        val handle = MediaPlayerPausable(mediaPlayer).also { this.resourceRegistry.register(it) }
        this.mediaPlayerHandle = handle
        val completion = MediaCompletionHandler(item, this)
        // Stored so releaseMediaPlayer can report a stop made before completion to the same
        // handler that handles natural completion.
        onStopListener = completion
        try {
            // prepare runs synchronously. Only IOException is caught here; any other exception
            // thrown by setup reaches the caller.
            mediaPlayer.setDataSource(item.soundPath)
            mediaPlayer.prepare()
            mediaPlayer.setOnCompletionListener(completion)
            mediaPlayer.start()
            // The item is marked selected only after playback has started, so a failed load leaves
            // it unselected.
            item.setSelected(true)
        } catch (e: IOException) {
            // Uses postValue and passes no dismiss action, unlike the dialogs raised by
            // requireValue.
            events.postValue(ErrorDialogState(ErrorMessage.StringResMessage(R.string.error__media_player_invalid), null))
        }
    }

    fun releaseTimer() {
        // Does nothing when no countdown exists.
        val h = this.timerHandle ?: return

        h.target.stop()
        this.resourceRegistry.unregister(h)
        this.timerHandle = null
    }

    // shows an error dialog when the value is null.
    fun <T : Any> requireValue(v: T?): T? {
        // On null, it emits an error dialog whose dismiss action fires errorStateHolder. The value
        // is returned unchanged either way, so callers write requireValue(x) ?: return.
        if (v == null) events.setValue(
            ErrorDialogState(
                ErrorMessage.ThrowableMessage(
                    SeldaRixModuleException.IllegalTrainingState("unexpected null object.")
                )
            ) {
                this.errorStateHolder.emit()
            }
        )
        return v
    }
}
