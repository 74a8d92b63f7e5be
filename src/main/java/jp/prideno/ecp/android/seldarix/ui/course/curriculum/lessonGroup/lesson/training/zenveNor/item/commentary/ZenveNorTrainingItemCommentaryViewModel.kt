/*
 * Backs the commentary step of a training item. On ON_CREATE it loads the item through the
 * use-case factory, posts the toolbar and sub-item rows to LiveData, hands the phrases to the
 * voice playback controller and registers a fresh pause-duration recorder. The caller must set
 * trainingSessionId, trainingItemDescriptor and mediaSleepController before that event, because
 * reading an unset lateinit throws. onClickNext later writes pause time and the item's finish,
 * then either moves on to the next item or finishes the session and fetches its score. Load
 * failures and missing values surface as error dialogs on events, and dismissing a dialog emits
 * stateHandler.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import app.nav.media.PauseDurationRecorderFactory
import app.nav.media.PlayerFactory
import app.media.PlaybackListener
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.training.phrase.item.sentence.SentenceItem
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import app.training.pause.PausableRegistry
import app.training.pause.PauseDurationPausable
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import app.zenvenor.commentary.subitem.ZenveNorTrainingItemCommentarySubItemModel
import zenvenor.playback.VoicePlaybackController
import app.training.toolbar.model.TrainingToolbarModel
import app.course.lesson.item.feedback.SessionFeedbackUseCase as FeedbackZenveNorTrainingUseCase
import app.speaking.play.usecase.PlaySpeakingItemUseCase
import jp.prideno.ecp.android.seldarix.domain.usecase.course.curriculum.lessonGroup.lesson.training.zenveNor.item.PlayZenveNorTrainingItemUseCaseFactory
import app.training.phrase.item.TrainingItemId
import app.training.playback.PlaybackFactory
import app.zenvenor.commentary.ForceStopErrorHandler
import app.zenvenor.commentary.RetryErrorHandler
import app.zenvenor.commentary.ScoreFeedbackHandler
import app.zenvenor.commentary.UpdateItemIdAction

class ZenveNorTrainingItemCommentaryViewModel(
    private val playZenveNorTrainingItemUseCaseFactory: PlayZenveNorTrainingItemUseCaseFactory,
    private val feedbackZenveNorTrainingUseCase: FeedbackZenveNorTrainingUseCase,
    private val getTrainingVoiceStateUseCase: PlaybackFactory,
    private val ecpAudioExoPlayerFactory: PlayerFactory,
    private val pauseDurationRecorderFactory: PauseDurationRecorderFactory
) : BaseLdViewModel() {

    // init (stage #1)
    lateinit var trainingSessionId: TrainingSessionV2Id
    /**
     * These three values are inputs from the caller. refreshAll and onClickNext read them without
     * checking whether they are set.
     */
    lateinit var trainingItemDescriptor: TrainingItemDescriptor<TrainingItemId>
    /**
     * Passed to playbackController.start in refreshAll, which receives playback start and stop
     * notifications through it.
     */
    lateinit var mediaSleepController: PlaybackListener

    // init (stage #2)
    private var pausable: PauseDurationPausable? = null
    /**
     * Assigned only when the load in refreshAll succeeds. onClickNext checks isInitialized before
     * reading it.
     */
    lateinit var feedbackData: PlaySpeakingItemUseCase
    /**
     * Holds every Rx subscription made here, so onCleared can dispose them all together.
     */
    private val compositeDisposable = CompositeDisposable()
    val headerLd = SingleLiveEvent<TrainingToolbarModel>()
    val itemsLd = SingleLiveEvent<List<ZenveNorTrainingItemCommentarySubItemModel>>()
    /**
     * Shared with playbackController, and both Rx chains set it to true on subscribe and false in
     * doFinally.
     */
    val loadingLd = MutableLiveData<Boolean>(false)
    /**
     * Posted by the callback that refreshAll passes to playbackController.start.
     */
    val navigationLd = MutableLiveData<Unit>()
    /**
     * Emitted when an error dialog is dismissed or onForceStopTraining is called.
     */
    val stateHandler = UnitLiveEvent()
    val resultLd = SingleLiveEvent<Pair<TrainingDescriptorV2.Normal, TrainingFeedbackViewModel>>()
    val nextItemLd = SingleLiveEvent<TrainingItemDescriptor<TrainingItemId>>()
    /**
     * Shared with playbackController. It holds the current pause recorder, so lifecycle pauses
     * reach both.
     */
    private val pauseTracker = PausableRegistry()
    /**
     * Built during construction from the injected factories and the base class's events, so it
     * exists before any stage #1 value is set.
     */
    val playbackController = VoicePlaybackController(
        getTrainingVoiceStateUseCase,
        ecpAudioExoPlayerFactory,
        pauseTracker,
        loadingLd,
        events
    )

    /**
     * Lifecycle callbacks run only while this object is added as an observer of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        pauseTracker.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        pauseTracker.resume()
    }

    /**
     * Takes the same exit as dismissing an error dialog.
     */
    fun onForceStopTraining() = stateHandler.emit()

    override fun onCleared() {
        // Disposing first stops pending Rx callbacks before the recorder is unregistered and the
        // player is released.
        compositeDisposable.dispose()
        pausable?.let { pauseTracker.unregister(it) }
        pausable = null
        playbackController.release()
    }

    // shows an error dialog when the value is null; the value is returned as is
    fun <T> requireNonNull(value: T): T {
        // A null value posts an error dialog but is still returned, so callers add "?: return".
        // For example, an unset feedbackData shows the dialog and ends onClickNext.
        if (value == null) {
            events.postValue(ScreenState.ErrorDialogState(
                ScreenState.ErrorMessage.ThrowableMessage(
                    SeldaRixModuleException.IllegalTrainingState("unexpected null object.")
                )
            ) {
                stateHandler.emit()
            }
            )
        }
        return value
    }

    /**
     * Ends the item: the commentary's pause time goes to the item and the session and the item's
     * finish time is recorded. A later item opens next (nextItemLd); the last one also finishes the
     * session, whose feedback (the score) opens the result (resultLd).
     */
    fun onClickNext() {
        // The lateinit is checked with isInitialized because reading it before the load finishes
        // would throw.
        val item = requireNonNull(if (this::feedbackData.isInitialized) feedbackData else null) ?: return
        val pauseRecorder = requireNonNull(pausable?.target) ?: return
        // The recorder's elapsed value is read as milliseconds. For example, 4500 becomes 4.5
        // seconds.
        val pauseDuration = java.time.Duration.ofMillis(pauseRecorder.elapsed)
        // concatArray runs the three writes one after another, and an error in one skips the rest.
        val finishItem = io.reactivex.rxjava3.core.Completable.concatArray(
            item.addItemPauseDuration(trainingSessionId, trainingItemDescriptor.itemId, pauseDuration),
            item.addPauseDuration(trainingSessionId, pauseDuration),
            item.finishItem(trainingSessionId, trainingItemDescriptor.itemId)
        )
        // itemIndex and itemType are the same numbers the toolbar shows as current and total. For
        // example, 2 < 5 means a later item follows, while 5 < 5 is false and takes the last-item
        // branch.
        if (item.itemIndex < item.itemType) {
            finishItem
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeBy(onError = RetryErrorHandler(this), onComplete = UpdateItemIdAction(this, item.reviewResult))
                .addTo(compositeDisposable)
        } else {
            // This throws synchronously inside onClickNext, before any write is subscribed.
            val descriptor = trainingItemDescriptor.trainingDescriptor as? TrainingDescriptorV2.Normal
                ?: throw SeldaRixModuleException.NotSupportedTorveRia()
            // The loading flag is shown only on this path. The feedback reaches
            // ScoreFeedbackHandler through onSuccess, and any error goes to ForceStopErrorHandler.
            finishItem
                .andThen(item.finish(trainingSessionId))
                .andThen(feedbackZenveNorTrainingUseCase.feedback(trainingSessionId, descriptor))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingLd.postValue(true) }
                .doFinally { loadingLd.postValue(false) }
                .subscribeBy(onError = ForceStopErrorHandler(this), onSuccess = ScoreFeedbackHandler(this))
                .addTo(compositeDisposable)
        }
    }

    /**
     * Unregistering the previous pausable first means a repeated call leaves only one recorder
     * registered.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        playbackController.start(mediaSleepController) {
            navigationLd.postValue(Unit)
        }

        pausable?.let { pauseTracker.unregister(it) }
        pausable = PauseDurationPausable(pauseDurationRecorderFactory.create()).also {
            pauseTracker.register(it)
        }

        // The load runs once per call, and the result replaces feedbackData.
        playZenveNorTrainingItemUseCaseFactory.create(trainingSessionId, trainingItemDescriptor)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())  // the player is prepared on the main thread
            .doOnSubscribe { loadingLd.postValue(true) } // -> loading state
            .doFinally { loadingLd.postValue(false) } // -> loading finished
            .subscribeBy(
                onError = {
                    events.postValue(ScreenState.ErrorDialogState(
                        ScreenState.ErrorMessage.ThrowableMessage(it)
                    ) {
                        stateHandler.emit()
                    })
                },
                onSuccess = { item ->
                    this.feedbackData = item
                    headerLd.postValue(
                        TrainingToolbarModel(
                            title = item.itemId,
                            numOfTrainings = item.itemType,
                            currentTrainingNo = item.itemIndex
                        )
                    )
                    itemsLd.postValue(
                        item.studyRecords
                            .mapIndexed { index, item1 ->
                                val itemResult = requireNonNull(item.findItemResult(item1.id))
                                    ?: throw IllegalStateException()
                                // subItemNo counts from 1. itemStudyRecord is null when zero or
                                // several records match. A missing result shows the dialog and
                                // then throws IllegalStateException inside onSuccess.
                                ZenveNorTrainingItemCommentarySubItemModel(
                                    subItem = item1,
                                    itemNo = item.itemIndex,
                                    subItemNo = index + 1,
                                    itemStudyRecord = item.subItemRecords.filter { it.subItemId == item1.id }.singleOrNull(),
                                    subItemResult = itemResult
                                )
                            }
                    )
                    playbackController.loadPhrases(item.childItems)
                }
            )
            .addTo(compositeDisposable)
    }
}
