package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.SimpleExoPlayer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.zipWith
import java.time.Duration
import jp.prideno.ecp.android.shared.architecture.livedata.ReproEventLiveData
import app.ui.observer.ScreenState
import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import app.nav.media.PauseDurationRecorderFactory
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.subItem.TrainingSubItemDescriptor
import lesson.guide.question.QuestionId
import lesson.guide.question.part.QuestionPartId
import app.training.session.item.FeedbackTextProvider
import jp.prideno.ecp.android.seldarix.application.course.curriculum.lessonGroup.lesson.training.readAndLookUp.FeedbackUseCase
import jp.prideno.ecp.android.seldarix.application.course.curriculum.lessonGroup.lesson.training.readAndLookUp.PlayTrainingUseCaseFactory
import app.training.session.item.SessionItemStore
import app.training.session.item.SessionItemStoreFactory
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import training.item.record.ReviewableTrainingItem
import app.training.session.TrainingSessionId
import app.composition.playback.PlaybackViewModel
import app.commentary.section.CompositionCommentaryModel
import app.training.pause.PausableRegistry
import app.training.pause.PauseDurationPausable
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import app.training.toolbar.model.TrainingToolbarModel
import kotlin.properties.Delegates

@Suppress("MemberVisibilityCanBePrivate")
class ReadAndLookUpTrainingCommentaryViewModel internal constructor(
        val compositionTrainingCommentaryLogic: PlaybackViewModel<QuestionId, SessionItemStore>,
        private val playReadAndLookUpTrainingUseCaseFactory: PlayTrainingUseCaseFactory,
        val playSubItemUseCaseFactory: SessionItemStoreFactory,
        private val feedbackUseCase: FeedbackUseCase,
        private val pauseDurationRecorderFactory: PauseDurationRecorderFactory
) : BaseLdViewModel(), PlaybackViewModel.Host {
    /**
     * Both must be set before ON_CREATE runs refreshAll, or the first read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var trainingSessionId: TrainingSessionId
    lateinit var itemDescriptor: TrainingItemDescriptor<QuestionId>

    private var playTrainingUseCase: FeedbackTextProvider? = null
    private var playSubItemUseCase: SessionItemStore? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * Reading this before it is assigned throws IllegalStateException.
     */
    var isMannerMode: Boolean by Delegates.notNull()

    private val pauseSession = PausableRegistry()
    private val pauseTimer = UnitLiveEvent()

    private val progressLd: ReproEventLiveData<TrainingToolbarModel> =
            ReproEventLiveData()

    private val finishedLd: ReproEventLiveData<Boolean> =
            ReproEventLiveData()

    private val subItemLd: ReproEventLiveData<TrainingSubItemDescriptor<QuestionId, QuestionPartId>> =
            ReproEventLiveData()

    private val feedbackLd: ReproEventLiveData<Pair<TrainingDescriptorV2.Normal, TrainingFeedbackViewModel>> =
            ReproEventLiveData()

    private val commentaryLd: ReproEventLiveData<CompositionCommentaryModel> =
            ReproEventLiveData()

    private val exoPlayerLd: ReproEventLiveData<SimpleExoPlayer> =
            ReproEventLiveData()

    private var pauseState: PauseDurationPausable? = null

    private val mannerModeLd: MutableLiveData<Boolean> = MutableLiveData()

    private val navigateToFeedbackLd: MutableLiveData<Unit> =
            MutableLiveData()
    private val finishLd: MutableLiveData<Unit> = MutableLiveData()

    override fun resetTimer() {
        pauseTimer.pushOne()
    }

    override fun onStateChanged(error: ScreenState) {
        errorLd.postValue(error)
    }

    override fun getCommentaryLd(): ReproEventLiveData<CompositionCommentaryModel> {
        return commentaryLd
    }

    override fun getExoPlayerLd(): ReproEventLiveData<SimpleExoPlayer> {
        return exoPlayerLd
    }


    override fun getMannerModeLd(): MutableLiveData<Boolean> {
        return mannerModeLd
    }

    override fun getNavigateToFeedbackLd(): MutableLiveData<Unit> {
        return navigateToFeedbackLd
    }

    override fun getFinishLd(): MutableLiveData<Unit> {
        return finishLd
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // The player stops before the pause timers, and onResume restarts them in the opposite
        // order.
        compositionTrainingCommentaryLogic.pausePlayer()
        pauseSession.pauseForLifecycle()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        pauseSession.resumeForLifecycle()
        compositionTrainingCommentaryLogic.resumePlayer()
    }

    override fun onCleared() {
        compositeDisposable.clear()
        // Unregisters the pause tracker so the shared registry stops pausing and resuming it after
        // this view model is gone.
        pauseState?.let { pauseSession.unregister(it) }
        pauseState = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        // Only normal trainings are supported; a review descriptor throws as soon as the screen is
        // created.
        val trainingDescriptorDeferred = when (val trainingDescriptor = itemDescriptor.trainingDescriptor) {
            is TrainingDescriptorV2.Normal -> {
                val playUseCaseSingle = playReadAndLookUpTrainingUseCaseFactory.create(trainingSessionId, trainingDescriptor)
                // Both use cases load together; the results appear only after both succeed, and
                // the loading flag covers the whole wait.
                playUseCaseSingle
                        .zipWith(playSubItemUseCaseFactory.create(trainingSessionId, itemDescriptor.trainingDescriptor))
                        .doOnSubscribe { loading.postValue(true) }
                        .doFinally { loading.postValue(false) }
                        .subscribeBy(onError = {
                            errorLd.postValue(ScreenState.ErrorDialogState(ScreenState.ErrorMessage.ThrowableMessage(it)) {
                                // Dismissing the error dialog fires the timer event again.
                                pauseTimer.pushOne()
                            })
                        }, onSuccess = {
                            val commentary = it.first
                            val subItem = it.second
                            playTrainingUseCase = commentary
                            playSubItemUseCase = subItem
                            progressLd.postValue(TrainingToolbarModel(
                                    title = commentary.header.title,
                                    numOfTrainings = commentary.items.size,
                                    currentTrainingNo = commentary.indexOf(itemDescriptor.itemId) + 1
                            ))
                            val itemId = itemDescriptor.itemId
                            val finished = (subItem.itemReviewResultRepository.findAll(subItem.sessionId).value()[itemId]
                                    ?: throw IllegalArgumentException("ItemReviewResultが見つかりませんでした $itemId"))
                                    .let { it as ReviewableTrainingItem }
                                    .isCorrect()
                            finishedLd.postValue(finished)
                        }).addTo(compositeDisposable)
                // Registered right away, without waiting for the loads, so pause time is counted
                // from creation; completeItem reads its elapsed value.
                PauseDurationPausable(pauseDurationRecorderFactory.create())
                        .let {
                            pauseSession.register(it)
                            pauseState = it
                        }
                compositionTrainingCommentaryLogic.bindCommentary()
            }
            is TrainingDescriptorV2.Review -> throw SeldaRixModuleException.NotSupportedTorveRia()
        }
    }


    fun completeItem(correct: Boolean) {
        // Each lookup posts an error dialog itself when the value is missing, so a bare return is
        // enough here; both are only set after the loads in refreshAll succeed.
        val commentary = playTrainingUseCase.requireNotNull() ?: return
        val subItem = playSubItemUseCase.requireNotNull() ?: return
        subItem.getItemResult(itemDescriptor.itemId).completed = correct
        // Positions are zero-based: with 3 items, index 1 moves on to index 2, while index 2 gives
        // 3, which is not below 3, so the session ends.
        if (commentary.indexOf(itemDescriptor.itemId) + 1 < commentary.items.size) {
            val nextItemId = commentary.items[commentary.indexOf(itemDescriptor.itemId) + 1].itemId.requireNotNull() ?: return
            finishItemAndPlay(nextItemId, commentary.getPart(nextItemId))
        } else {
            val commentaryState = playTrainingUseCase.requireNotNull() ?: return
            val subItemState = playSubItemUseCase.requireNotNull() ?: return
            val pauseDuration = pauseState?.target.requireNotNull() ?: return
            // The same elapsed pause is committed twice, once for this item and once for the
            // session total, in this fixed order.
            val completable = pauseDuration.let { target ->
                val duration = Duration.ofMillis(target.elapsed)
                Completable.concatArray(
                        subItemState.commitPauseDuration(itemDescriptor.itemId, duration),
                        subItemState.recordFinishItemTime(itemDescriptor.itemId),
                        commentaryState.commitPauseTotalTime(duration),
                        commentaryState.recordFinishTotalTime()
                )
            }

            // Feedback is requested only after every record above completes; if any step fails,
            // the error dialog shows and no feedback is posted.
            completable.andThen(feedbackUseCase(trainingSessionId, itemDescriptor.trainingDescriptor))
                    .doOnSubscribe { loading.postValue(true) }
                    .subscribeBy(
                            onError = {
                                loading.postValue(false)
                                errorLd.postValue(ScreenState.ErrorDialogState(ScreenState.ErrorMessage.ThrowableMessage(it)) {
                                    pauseTimer.pushOne()
                                })
                            },
                            onSuccess = {
                                loading.postValue(false)
                                feedbackLd.postValue(Pair(commentaryState.trainingDescriptor, it))
                            }
                    )
                    .addTo(compositeDisposable)
        }

    }

    private fun finishItemAndPlay(next: QuestionId, part: QuestionPartId) {
        val pauseDuration = pauseState?.target.requireNotNull() ?: return
        val commentary = playTrainingUseCase.requireNotNull() ?: return
        val subItem = playSubItemUseCase.requireNotNull() ?: return
        pauseDuration.let { target ->
            val duration = Duration.ofMillis(target.elapsed)
            // The total pause is committed before this item's records. The next sub-item is posted
            // only in onComplete, so it never follows a failed save.
            Completable.concatArray(
                    commentary.commitPauseTotalTime(duration),
                    subItem.commitPauseDuration(itemDescriptor.itemId, duration),
                    subItem.recordFinishItemTime(itemDescriptor.itemId)
            )
        }.subscribeBy(onError = {
            loading.postValue(false)
            errorLd.postValue(ScreenState.ErrorDialogState(ScreenState.ErrorMessage.ThrowableMessage(it)) {
                pauseTimer.pushOne()
            })
        }, onComplete = {
            subItemLd.postValue(TrainingSubItemDescriptor(itemDescriptor.copy(itemId = next), part))
        })
    }

    // Shows an error dialog when the value is missing; the value itself is returned unchanged.
    private fun <T> T?.requireNotNull(): T? {
        if (this == null) {
            errorLd.postValue(ScreenState.ErrorDialogState(
                    ScreenState.ErrorMessage.ThrowableMessage(SeldaRixModuleException.IllegalTrainingState("unexpected null object."))
            ) {
                pauseTimer.pushOne()
            })
        }
        return this
    }

}
