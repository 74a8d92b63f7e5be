/*
 * Starts a review session from the summary screen. submitReviewPattern records the session start
 * and saves the chosen check mode. On success it routes to the curriculum, and on failure it shows
 * a confirm dialog that leads to the result screen. The lateinit view, screenTransition,
 * trainingSessionId and trainingDescriptor must be assigned before the call. Each subscription is
 * collected in compositeDisposable, so disposing it cancels any pending start.
 */
package app.training.review.summary.presenter

import app.course.data.curriculum.CurriculumDataSource
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.lesson.section.CheckMode
import app.mileza.sessions.SessionStarter
import app.training.review.state.ReviewStateLoader
import app.training.review.state.TrainingPatternUpdater
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * 総復習画面のプレゼンター
 */
class ReviewPresenter(
    val getTorveRiaWithReviewStateUseCase: ReviewStateLoader,
    val getCurriculumUseCase: CurriculumDataSource,
    val recordStartTrainingSessionV2TotalElapsedTimeUseCase: SessionStarter,
    val storeTorveRiaPatternUseCase: TrainingPatternUpdater,
    val appFlavorProvider: ModelProvider,
    val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs,
) {
    lateinit var view: ReviewView
    lateinit var screenTransition: ScreenTransition
    lateinit var trainingSessionId: TrainingSessionId
    lateinit var trainingDescriptor: TrainingDescriptorV2.Review

    val compositeDisposable = CompositeDisposable()


    fun submitReviewPattern(checkMode: CheckMode) {
        val t1 = recordStartTrainingSessionV2TotalElapsedTimeUseCase.startSession(trainingSessionId)
        val t2 = storeTorveRiaPatternUseCase.saveReviewPattern(trainingSessionId, checkMode)
        // concatArray records the start first and saves the pattern only after that completes, so
        // a failed start record skips the save. ReviewStartShowConsumer runs at subscription, and
        // ReviewStartHideRunnable runs after success, error or disposal.
        val disposable = Completable.concatArray(t1, t2)
            .observeOn(uiScheduler)
            .doOnSubscribe(ReviewStartShowConsumer(this))
            .doFinally(ReviewStartHideRunnable(this))

            .subscribeBy(
                onError = { e ->
                    errorHandler.showConfirmDialog(view.requireActivity(), e, DialogConfirmAction(this))
                },
                onComplete = { screenTransition.navigateToCurriculum(this.view) },
            )

        disposable.addTo(compositeDisposable)
    }
}
