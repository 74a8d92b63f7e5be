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
import io.reactivex.rxjava3.core.Scheduler as UiScheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

/**
 * Holds the state of the spell review feedback screen. Its request and display methods do nothing
 * until curriculumState is set.
 */
class ReviewFeedbackPresenter(
    val playTorveRiaUseCaseFactory: ReviewSessionFactory,
    val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    val feedbackSpellTorveRiaUseCase: SpeakingReviewSource,
    val getUpdatedIxdeTroItemStudyRecordUseCase: SpeakingWordSource,
    val uiScheduler: UiScheduler,
    val errorHandler: ErrorDialogs
) {
    lateinit var view: FeedbackView

    var navigator: FeedbackScreenTransition? = null

    lateinit var trainingSessionId: TrainingSessionId

    lateinit var trainingDescriptor: TrainingDescriptorV2.Review

    var curriculumState: ItemDescriptor<SpellItemId>? = null

    var feedbackState: PauseDurationPausable? = null

    val feedbackStore = PausableRegistry()

    val compositeDisposable = CompositeDisposable()

    fun requestFeedback() {
        // Without a curriculum state no request is made, because the completion handler needs it.
        val curriculumState = this.curriculumState ?: return

        val disposeAll: Disposable = feedbackSpellTorveRiaUseCase(
                trainingSessionId,
                trainingDescriptor
            )
            // the updated study records are fetched only once the feedback request has completed
            .flatMap(SpellTorveRiaDescriptorFunction(this))
            .observeOn(uiScheduler)
            .doOnSubscribe(SpellTorveRiaFirstConsumer(this))
            .doFinally(SpellTorveRiaFirstRunnable(this))
            .subscribeBy(
                SpellCheckTorveRiaSecondConsumer(this),
                SpellCheckTorveRiaSecondAction(
                    this,
                    curriculumState
                )
            )

        // Disposing compositeDisposable cancels a request that is still running.
        disposeAll.addTo(compositeDisposable)
    }

    fun showResult() {
        // With no curriculum state the title and empty state are never shown.
        val result = curriculumState ?: return

        view.showTitle(result.title)
        view.showEmptyState()
    }

    fun showItemProgress(descriptor: TrainingItemDescriptor<SpellItemId>) {
        val curriculumState = this.curriculumState ?: return
        // indexOf gives a zero-based position, so the progress is one-based: position 2 shows as
        // 3. An item that is not found (-1) shows as 0.
        val indexNumber = curriculumState.indexOf(descriptor.itemId) + 1
        view.setProgress(indexNumber)
        view.showItem(descriptor)
    }
}
