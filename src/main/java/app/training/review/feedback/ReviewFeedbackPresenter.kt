/*
 * Drives a review feedback screen. onViewCreated starts measuring pauses and loads the review
 * session, then showItemProgress and onItemFinished step through items until showResult ends the
 * list. Closing the result makes onResultFinished record the measured pause and complete the
 * session, and only after that does requestFeedback load the feedback. Every Rx result is observed
 * on uiScheduler and kept in compositeDisposable. view, trainingSessionId and trainingDescriptor
 * must be set before onViewCreated, and while curriculumState is null most steps return at once.
 */
package app.training.review.feedback

import app.course.lesson.item.ItemDescriptor
import app.flavor.ErrorDialogs
import app.lesson.spell.item.SpellItemId
import app.nav.media.PauseDurationRecorderFactory
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.review.session.ReviewSessionFactory
import app.training.review.speaking.source.SpeakingReviewSource
import app.training.review.speaking.source.SpeakingWordSource
import app.training.session.TrainingSessionId
import app.study.feedback.ScoreFeedback
import app.training.spelling.record.SpellingTrainingItemStudyRecord
import training.entity.StringId
import io.reactivex.rxjava3.core.Scheduler as UiScheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

class ReviewFeedbackPresenter(
    val playTorveRiaUseCaseFactory: ReviewSessionFactory,
    val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    val feedbackSpellTorveRiaUseCase: SpeakingReviewSource,
    @JvmField val getUpdatedIxdeTroItemStudyRecordUseCase: SpeakingWordSource,
    val uiScheduler: UiScheduler,
    val errorHandler: ErrorDialogs
) {
    lateinit var view: FeedbackView

    /**
     * Nullable, unlike view; screenTransition throws IllegalStateException if it is read while
     * this is null.
     */
    var navigator: FeedbackScreenTransition? = null

    /** The navigator under the name the dialog callbacks read; set before any of them runs. */
    val screenTransition: FeedbackScreenTransition get() = checkNotNull(navigator)

    lateinit var trainingSessionId: TrainingSessionId

    lateinit var trainingDescriptor: TrainingDescriptorV2.Review

    /**
     * Every method that reads this returns early while it is null, so nothing is shown or
     * requested before it is set.
     */
    var curriculumState: ItemDescriptor<SpellItemId>? = null

    /**
     * Set in onViewCreated and cleared once onResultFinished succeeds, so a repeated
     * onResultFinished returns early instead of requesting feedback twice.
     */
    var feedbackState: PauseDurationPausable? = null

    /**
     * start and stop are forwarded here and reach whichever pausables are registered at the time.
     */
    val feedbackStore = PausableRegistry()

    val compositeDisposable = CompositeDisposable()

    /** The item last shown; onItemFinished moves on from it. */
    var currentItem: TrainingItemDescriptor<SpellItemId>? = null

    fun requestFeedback() {
        // The value is captured here so the success action gets the state as it was when the
        // request began.
        val curriculumState = this.curriculumState ?: return

        val disposeAll: Disposable = feedbackSpellTorveRiaUseCase.loadSpeakingSession(
                trainingSessionId,
                trainingDescriptor
            )
            // the updated study records are fetched only once the feedback request has completed
            .flatMap(SpellTorveRiaDescriptorFunction(this) as io.reactivex.rxjava3.functions.Function<ScoreFeedback, io.reactivex.rxjava3.core.Single<Pair<ScoreFeedback, List<Pair<StringId, SpellingTrainingItemStudyRecord>>>>>)
            .observeOn(uiScheduler)
            .doOnSubscribe(SpellTorveRiaFirstConsumer(this))
            .doFinally(SpellTorveRiaFirstRunnable(this))
            .subscribeBy(
                ErrorCallback(this),
                SpellCheckTorveRiaSecondAction(
                    this,
                    curriculumState
                )
            )

        disposeAll.addTo(compositeDisposable)
    }

    fun showResult() {
        val result = curriculumState ?: return

        view.showTitle(result.title)
        view.showEmptyState()
    }

    /**
     * Records the item so onItemFinished knows where to continue from.
     */
    fun showItemProgress(descriptor: TrainingItemDescriptor<SpellItemId>) {
        val curriculumState = this.curriculumState ?: return
        currentItem = descriptor
        // The +1 turns the position into the displayed count, so position 0 shows as 1 and
        // position 4 as 5.
        val indexNumber = curriculumState.indexOf(descriptor.itemId) + 1
        view.setProgress(indexNumber)
        view.showItem(descriptor)
    }

    /** The view is made: measure this screen's pauses and load the review session. */
    fun onViewCreated() {
        // Registering before loading lets start and stop reach the recorder, and keeping it in
        // feedbackState lets onResultFinished read its elapsed time later.
        val pausable = PauseDurationPausable(pauseDurationRecorderFactory.create())
        feedbackStore.register(pausable)
        feedbackState = pausable
        // Reads the lateinit trainingSessionId and trainingDescriptor, which throw if they are
        // still unset.
        playTorveRiaUseCaseFactory.createReviewSession(trainingSessionId, trainingDescriptor, SpellItemId::class.java)
            .observeOn(uiScheduler)
            .subscribeBy(FeedbackErrorCallback(this), ScoreLoadCallback(this))
            .addTo(compositeDisposable)
    }

    /** An item is answered: show the next one, or the result after the last. */
    fun onItemFinished() {
        val state = curriculumState ?: return
        val item = currentItem ?: return
        // While the current item counts as locked, the next item id is wrapped in a new descriptor
        // and shown; otherwise the list ends with the result.
        if (state.isLocked(item.itemId)) {
            showItemProgress(TrainingItemDescriptor(trainingDescriptor, state.nextItemId(item.itemId)))
        } else {
            showResult()
        }
    }

    /** The result list is closed: save the pause and finish time, then ask for the feedback. */
    fun onResultFinished() {
        val state = curriculumState ?: return
        val pausable = feedbackState ?: return
        // concatArray subscribes to completeAction only after delayCompletion completes, so the
        // session is never completed before the pause is saved, and an error stops both.
        io.reactivex.rxjava3.core.Completable.concatArray(
            state.delayCompletion(java.time.Duration.ofMillis(pausable.pauseDurationRecorder.elapsed)),
            state.completeAction()
        )
            .observeOn(uiScheduler)
            .subscribeBy(ErrorDialogCallback(this)) {
                // Unregistering first means later start and stop calls no longer touch this
                // recorder.
                feedbackStore.unregister(pausable)
                feedbackState = null
                requestFeedback()
            }
            .addTo(compositeDisposable)
    }

    /** No known child screen is showing: leave the feedback screen. */
    fun onUnexpectedState() {
        // Does nothing while navigator is null.
        navigator?.dismissFeedback(view)
    }

    fun start() = feedbackStore.start()

    fun stop() = feedbackStore.stop()
}
