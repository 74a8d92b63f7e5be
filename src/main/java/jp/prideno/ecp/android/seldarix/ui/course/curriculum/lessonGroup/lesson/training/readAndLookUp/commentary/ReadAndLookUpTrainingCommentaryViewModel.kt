/*
 * Backs the commentary screen of a read-and-look-up training item: it loads the training and
 * session-item state, reports progress and the item's result, and moves to the next item or to
 * feedback when the learner answers. The fragment calls setupParams first, then ON_CREATE runs
 * refreshAll, which fills playTrainingUseCase and playSubItemUseCase asynchronously and registers
 * the pause recorder. completeItem and finishItemAndPlay read both use cases and the recorder's
 * elapsed time to write pause and finish times before posting the next sub-item or the feedback.
 * It also acts as the PlaybackViewModel.Host, handing commentaryLogic its LiveData outputs and
 * turning force stops and errors into events.
 */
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
import app.ui.observer.SingleLiveEvent as ReproEventLiveData
import app.ui.observer.ScreenState
import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import app.nav.media.PauseDurationRecorderFactory
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.subItem.TrainingSubItemDescriptor
import lesson.guide.question.QuestionId
import lesson.guide.question.part.QuestionPartId
import jp.prideno.ecp.android.seldarix.usecase.course.curriculum.lessonGroup.lesson.training.readAndLookUp.PlayReadAndLookUpTrainingUseCase
import app.course.lesson.item.feedback.SessionFeedbackUseCase
import jp.prideno.ecp.android.seldarix.usecase.course.curriculum.lessonGroup.lesson.training.readAndLookUp.PlayReadAndLookUpTrainingUseCaseFactory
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
import app.commentary.item.PlayableItem
import app.movie.data.PlaybackSpeed
import app.media.PlaybackListener
import app.composition.playback.IgnoreThrowable
import app.composition.playback.NoOpAction
import app.seldarix.ui.readandlookup.commentary.CommentaryEventHandler
import app.training.feedback.screen2.TrainingFeedbackFactory

/**
 * Shares its lifecycle hooks with commentaryLogic, whose parentViewModel, settings, descriptor and
 * sleep controller are wired in setupParams.
 */
@Suppress("MemberVisibilityCanBePrivate")
class ReadAndLookUpTrainingCommentaryViewModel internal constructor(
        val commentaryLogic: PlaybackViewModel<QuestionId, SessionItemStore>,
        private val playReadAndLookUpTrainingUseCaseFactory: PlayReadAndLookUpTrainingUseCaseFactory,
        val playSubItemUseCaseFactory: SessionItemStoreFactory,
        private val feedbackUseCase: SessionFeedbackUseCase,
        private val pauseDurationRecorderFactory: PauseDurationRecorderFactory
) : BaseLdViewModel(), PlaybackViewModel.Host {
    /**
     * Both lateinit fields are set only by setupParams; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var trainingSessionId: TrainingSessionId
    lateinit var itemDescriptor: TrainingItemDescriptor<QuestionId>

    /**
     * Both stay null until the zipped load in refreshAll succeeds; every later reader goes through
     * requireNotNull, so a null shows an error dialog and the action stops.
     */
    private var playTrainingUseCase: PlayReadAndLookUpTrainingUseCase? = null
    private var playSubItemUseCase: SessionItemStore? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * Delegates.notNull throws IllegalStateException if read before setupParams assigns it.
     */
    var isMannerMode: Boolean by Delegates.notNull()

    /**
     * Collects registered pausables, such as the recorder that refreshAll adds, and pauses or
     * resumes them together.
     */
    private val pauseSession = PausableRegistry()
    val pauseTimer = UnitLiveEvent()
    val toggleControllerEvent = UnitLiveEvent()

    val progressLd: ReproEventLiveData<TrainingToolbarModel> =
            ReproEventLiveData()

    val finishedLd: ReproEventLiveData<Boolean> =
            ReproEventLiveData()

    val subItemLd: ReproEventLiveData<TrainingSubItemDescriptor<QuestionId, QuestionPartId>> =
            ReproEventLiveData()

    val feedbackLd: ReproEventLiveData<Pair<TrainingDescriptorV2.Normal, TrainingFeedbackViewModel>> =
            ReproEventLiveData()

    val commentaryLd: ReproEventLiveData<CompositionCommentaryModel> =
            ReproEventLiveData()

    val exoPlayerLd: ReproEventLiveData<SimpleExoPlayer> =
            ReproEventLiveData()

    /**
     * The recorder whose target's elapsed time is committed as pause duration; it is unregistered
     * and cleared in onCleared.
     */
    private var pauseState: PauseDurationPausable? = null

    val mannerModeLd: MutableLiveData<Boolean> = MutableLiveData()

    val navigateToFeedbackLd: MutableLiveData<Unit> =
            MutableLiveData()
    val finishLd: MutableLiveData<Unit> = MutableLiveData()

    /**
     * A force stop from the host only emits pauseTimer, the same event the error dialogs emit on
     * dismissal.
     */
    override fun onForceStopRequested() {
        pauseTimer.emit()
    }

    /**
     * Host errors are forwarded to the base class's events stream unchanged.
     */
    override fun onStateChanged(error: ScreenState) {
        events.postValue(error)
    }

    /**
     * The Host getters below hand commentaryLogic this class's LiveData, so the fragment observes
     * one set of outputs; playback end maps to navigateToFeedbackLd and force stop to finishLd.
     */
    override fun getSections(): ReproEventLiveData<CompositionCommentaryModel> {
        return commentaryLd
    }

    override fun getPlayer(): ReproEventLiveData<SimpleExoPlayer> {
        return exoPlayerLd
    }


    override fun getMannerModeStates(): MutableLiveData<Boolean> {
        return mannerModeLd
    }

    override fun getPlaybackEnded(): MutableLiveData<Unit> {
        return navigateToFeedbackLd
    }

    override fun getForceStopEvents(): MutableLiveData<Unit> {
        return finishLd
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Playback is paused before the pause registry; onResume runs the two calls in the reverse
        // order.
        commentaryLogic.pause()
        pauseSession.pauseForLifecycle()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        pauseSession.resumeForLifecycle()
        commentaryLogic.resume()
    }

    override fun onCleared() {
        // Clearing cancels pending loads and record calls, so none posts to LiveData after the
        // view model is cleared.
        compositeDisposable.clear()
        pauseState?.let { pauseSession.unregister(it) }
        pauseState = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        // Only Normal descriptors are handled; a Review descriptor throws
        // SeldaRixModuleException.NotSupportedTorveRia.
        val trainingDescriptorDeferred = when (val trainingDescriptor = itemDescriptor.trainingDescriptor) {
            is TrainingDescriptorV2.Normal -> {
                val playUseCaseSingle = playReadAndLookUpTrainingUseCaseFactory.create(trainingSessionId, trainingDescriptor)
                // zipWith emits only once both Singles succeed; either failure goes to onError,
                // and doFinally resets loading on success and on error alike.
                playUseCaseSingle
                        .zipWith(playSubItemUseCaseFactory.create(trainingSessionId, itemDescriptor.trainingDescriptor))
                        .doOnSubscribe { loading.postValue(true) }
                        .doFinally { loading.postValue(false) }
                        .subscribeBy(onError = {
                            events.postValue(ScreenState.ErrorDialogState(ScreenState.ErrorMessage.ThrowableMessage(it)) {
                                // Dismissing the error dialog emits pauseTimer.
                                pauseTimer.emit()
                            })
                        }, onSuccess = {
                            val commentary = it.first
                            val subItem = it.second
                            playTrainingUseCase = commentary
                            playSubItemUseCase = subItem
                            progressLd.postValue(TrainingToolbarModel(
                                    title = commentary.training.name,
                                    numOfTrainings = commentary.questions.size,
                                    currentTrainingNo = commentary.indexOfItem(itemDescriptor.itemId) + 1
                            ))
                            val itemId = itemDescriptor.itemId
                            val finished = (subItem.findReviewResult(itemId)
                                    ?: throw IllegalArgumentException("ItemReviewResultが見つかりませんでした $itemId"))
                                    .let { it as ReviewableTrainingItem<*> }
                                    .isCorrect
                            finishedLd.postValue(finished)
                        }).addTo(compositeDisposable)
                // The recorder is created and registered synchronously, whatever the load's
                // outcome, so its elapsed time covers the whole item from ON_CREATE.
                PauseDurationPausable(pauseDurationRecorderFactory.create())
                        .let {
                            pauseSession.register(it)
                            pauseState = it
                        }
                // Called without waiting for the load, which is still running at this point.
                commentaryLogic.bindCommentary()
            }
            is TrainingDescriptorV2.Review -> throw SeldaRixModuleException.NotSupportedTorveRia()
        }
    }


    /**
     * Records the answer on the current item, then advances if another question follows or else
     * finishes the training.
     */
    fun completeItem(correct: Boolean) {
        val commentary = playTrainingUseCase.requireNotNull() ?: return
        val subItem = playSubItemUseCase.requireNotNull() ?: return
        // The answered flag is set before branching, so it is stored on both paths.
        subItem.getItemResult(itemDescriptor.itemId).answered = correct
        // With 5 questions, index 3 gives 4 < 5 and plays questions[4]; index 4 gives 5 < 5,
        // false, so the training finishes.
        if (commentary.indexOfItem(itemDescriptor.itemId) + 1 < commentary.questions.size) {
            val nextItemId = commentary.questions[commentary.indexOfItem(itemDescriptor.itemId) + 1].id.requireNotNull() ?: return
            finishItemAndPlay(nextItemId, commentary.getPart(nextItemId))
        } else {
            val commentaryState = playTrainingUseCase.requireNotNull() ?: return
            val subItemState = playSubItemUseCase.requireNotNull() ?: return
            val pauseDuration = pauseState?.target.requireNotNull() ?: return
            // elapsed is passed to Duration.ofMillis, so 1500 becomes 1.5 seconds; the same
            // duration is recorded for the item and committed to the training total.
            val completable = pauseDuration.let { target ->
                val duration = Duration.ofMillis(target.elapsed)
                // concatArray runs the four writes one after another, each after the previous
                // completes; the first error skips the rest and reaches onError.
                Completable.concatArray(
                        subItemState.recordPause(itemDescriptor.itemId, duration),
                        subItemState.recordFinishItemTime(itemDescriptor.itemId),
                        commentaryState.commitPauseTotalTime(duration),
                        commentaryState.recordFinishTotalTime()
                )
            }

            // andThen starts the feedback use case only after every write has completed, and its
            // result is turned into the feedback view model posted with the descriptor.
            completable.andThen(feedbackUseCase(trainingSessionId, itemDescriptor.trainingDescriptor as TrainingDescriptorV2.Normal))
                    .doOnSubscribe { loading.postValue(true) }
                    .subscribeBy(
                            onError = {
                                loading.postValue(false)
                                events.postValue(ScreenState.ErrorDialogState(ScreenState.ErrorMessage.ThrowableMessage(it)) {
                                    pauseTimer.emit()
                                })
                            },
                            onSuccess = {
                                loading.postValue(false)
                                feedbackLd.postValue(Pair(itemDescriptor.trainingDescriptor as TrainingDescriptorV2.Normal,
                                        TrainingFeedbackFactory.createFeedbackViewModel(commentaryState.training.name, it, true)))
                            }
                    )
                    .addTo(compositeDisposable)
        }

    }

    /**
     * Writes the current item's pause and finish times, and only on completion posts a sub-item
     * for next with the part commentary.getPart returned for it.
     */
    private fun finishItemAndPlay(next: QuestionId, part: QuestionPartId) {
        val pauseDuration = pauseState?.target.requireNotNull() ?: return
        val commentary = playTrainingUseCase.requireNotNull() ?: return
        val subItem = playSubItemUseCase.requireNotNull() ?: return
        pauseDuration.let { target ->
            val duration = Duration.ofMillis(target.elapsed)
            // The training's pause total is committed first here, while the finishing path in
            // completeItem records the item's pause first.
            Completable.concatArray(
                    commentary.commitPauseTotalTime(duration),
                    subItem.recordPause(itemDescriptor.itemId, duration),
                    subItem.recordFinishItemTime(itemDescriptor.itemId)
            )
        }.subscribeBy(onError = {
            loading.postValue(false)
            events.postValue(ScreenState.ErrorDialogState(ScreenState.ErrorMessage.ThrowableMessage(it)) {
                pauseTimer.emit()
            })
        }, onComplete = {
            subItemLd.postValue(TrainingSubItemDescriptor(itemDescriptor.copy(itemId = next), part))
        }).addTo(compositeDisposable)
    }

    /** The review checkbox state the binding shows. */
    @JvmField val reviewChecked: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Called from the fragment's onAttach, before ON_CREATE runs refreshAll: sets what refreshAll
     * and the commentary logic read.
     */
    fun setupParams(
            trainingSessionId: TrainingSessionId,
            itemDescriptor: TrainingItemDescriptor<QuestionId>,
            mannerMode: Boolean,
            movieSleepController: PlaybackListener,
            view: CommentaryEventHandler
    ) {
        this.trainingSessionId = trainingSessionId
        this.itemDescriptor = itemDescriptor
        this.isMannerMode = mannerMode
        commentaryLogic.parentViewModel = this
        commentaryLogic.trainingSettings = trainingSessionId
        commentaryLogic.itemDescriptor = itemDescriptor
        commentaryLogic.movieSleepController = movieSleepController
    }

    /**
     * Answer buttons go straight to completeItem.
     */
    fun onClickAnswer(correct: Boolean) = completeItem(correct)

    /** Plays the current item again from its first part. */
    fun onClickReChallenge() {
        val commentary = playTrainingUseCase.requireNotNull() ?: return
        subItemLd.postValue(TrainingSubItemDescriptor(itemDescriptor, commentary.getPart(itemDescriptor.itemId)))
    }

    fun onChangeReviewCheck(isChecked: Boolean) {
        val subItem = playSubItemUseCase.requireNotNull() ?: return
        // The result is saved first and the checkbox mirrors it; if the item state is missing,
        // neither happens.
        subItem.saveItemResult(itemDescriptor.itemId, isChecked)
        reviewChecked.value = isChecked
    }

    /**
     * Delegates to commentaryLogic with the tapped item.
     */
    fun onClickSoundButton(item: PlayableItem) = commentaryLogic.playSound(item)

    /** The control view has already applied the speed; it is stored for later movies. */
    fun onChangePlaybackSpeed(playbackSpeed: PlaybackSpeed) {
        // Errors from storing the speed are ignored, and the subscription is tied to
        // commentaryLogic's disposables, not this class's.
        commentaryLogic.movieLocalClient.updatePlaybackSpeed(playbackSpeed)
                .subscribeBy(IgnoreThrowable, NoOpAction)
                .addTo(commentaryLogic.compositeDisposable)
    }

    /**
     * Only emits; the fragment decides how the controller toggles.
     */
    fun onClickMovie() = toggleControllerEvent.emit()

    /** isShown is whether the movie is shown now: a shown movie is closed, a hidden one opened. */
    fun onClickOpenCloseButton(isShown: Boolean) {
        mannerModeLd.value = !isShown
    }

    /**
     * Unlike onPause and onResume, these two only touch the pause registry and leave
     * commentaryLogic playing or paused as it is.
     */
    fun pauseSession() = pauseSession.pauseForLifecycle()

    fun resume() = pauseSession.resumeForLifecycle()

    // Shows an error dialog when the value is missing; the value itself is returned unchanged.
    private fun <T> T?.requireNotNull(): T? {
        if (this == null) {
            events.postValue(ScreenState.ErrorDialogState(
                    ScreenState.ErrorMessage.ThrowableMessage(SeldaRixModuleException.IllegalTrainingState("unexpected null object."))
            ) {
                pauseTimer.emit()
            })
        }
        return this
    }

}
