/*
 * Starts a review session by recording the session start, storing the chosen check mode, and then
 * opening the review screen only for a speaking section. Helper actions read its public fields, so
 * view, screenTransition, trainingSessionId and reviewState must be set first. Each failure ends
 * in a confirm dialog that navigates back.
 */
package app.training.review.presenter

import app.course.data.curriculum.CurriculumDataSource
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.lesson.section.CheckMode
import app.lesson.section.LessonSection
import app.lesson.section.speaking.SpeakingSection
import app.mileza.sessions.SessionStarter
import app.training.review.state.ReviewStateLoader
import app.training.review.state.TrainingPatternUpdater
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.training.domain.TrainingModuleException
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class TorveRiaPresenter(
    val getTorveRiaWithReviewStateUseCase: ReviewStateLoader,
    val getCurriculumUseCase: CurriculumDataSource,
    private val storeTorveRiaPatternUseCase: TrainingPatternUpdater,
    private val recordStartTrainingSessionV2TotalElapsedTimeUseCase: SessionStarter,
    val appFlavorProvider: ModelProvider,
    val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs
) {
    /**
     * Disposing this cancels the running chain, and doFinally still calls view.end().
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Reading an unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var view: ReviewView
    lateinit var screenTransition: ScreenTransition
    lateinit var trainingSessionId: TrainingSessionId
    lateinit var trainingDescriptor: TrainingDescriptorV2.Review
    /**
     * A null value is handled like any non-speaking section when the session start completes.
     */
    var reviewState: LessonSection<*>? = null

    fun startReviewSession(pattern: CheckMode) {
        // The pattern is saved only after the session start completes, and an error in either step
        // goes straight to onError.
        Completable.concatArray(
            recordStartTrainingSessionV2TotalElapsedTimeUseCase.startSession(trainingSessionId),
            storeTorveRiaPatternUseCase.saveReviewPattern(trainingSessionId, pattern)
        )
            .observeOn(uiScheduler)
            .doOnSubscribe { view.begin() }
            .doFinally { view.end() }
            .subscribeBy(
                onError = {
                    errorHandler.showConfirmDialog(
                        view.requireActivity(),
                        it,
                        NavigateBackOnDismissListener(this))
                },
                onComplete = {
                   // Only a speaking section can continue to the review screen
                   when(reviewState) {
                       is SpeakingSection -> {
                           screenTransition.navigateToReview(view)
                       }
                       else -> {
                           // Reached for a null or non-speaking section, even though both writes
                           // succeeded.
                           errorHandler.showConfirmDialog(
                               view.requireActivity(),
                               TrainingModuleException.IllegalStateMismatchTrainingType(),
                               NavigateBackOnErrorListener(this))
                       }
                   }
                })
            .addTo(compositeDisposable)
    }
}
