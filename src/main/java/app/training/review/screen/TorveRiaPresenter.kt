/*
 * Presenter for the review start screen. It records the session start, saves the chosen check
 * pattern, and then either opens training or goes back. The view, transition and session id are
 * lateinit, so they must be assigned before saveReviewResult runs, or it throws.
 * ShowTrainingCallback sets trainingType. The save subscription is added to compositeDisposable.
 */
package app.training.review.screen

import app.course.data.curriculum.CurriculumDataSource
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.lesson.section.CheckMode
import app.lesson.section.LessonSection
import app.lesson.section.listening.ListeningSection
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
        val recordTorveRiaSessionTimeUseCase: SessionStarter,
        val storeTorveRiaPatternUseCase: TrainingPatternUpdater,
        val appFlavorProvider: ModelProvider,
        val uiScheduler: Scheduler,
        val errorHandler: ErrorDialogs
) {
    lateinit var view: TorveRiaView
    lateinit var screenTransition: ScreenTransition
    lateinit var sessionId: TrainingSessionId
    lateinit var review: TrainingDescriptorV2.Review
    /**
     * This stays null until a section loads. If it is null or any non-listening section,
     * saveReviewResult shows a mismatch error.
     */
    var trainingType: LessonSection<*>? = null
    val compositeDisposable = CompositeDisposable()

    fun saveReviewResult(pattern: CheckMode) {
        // concatArray subscribes to the pattern save only after the session start completes, and
        // an error in either skips the rest and reaches the error branch. begin and end bracket
        // the work on the view, and doFinally runs on completion, error or disposal.
        Completable.concatArray(recordTorveRiaSessionTimeUseCase.startSession(sessionId),
                storeTorveRiaPatternUseCase.saveReviewPattern(sessionId, pattern))
                .observeOn(uiScheduler)
                .doOnSubscribe { view.begin() }
                .doFinally { view.end() }
                .subscribeBy(
                        { e: Throwable ->
                            errorHandler.showConfirmDialog(view.requireActivity(), e,
                                    { _, _ -> screenTransition.goBack(view) })
                        },
                        {
                            // Only a listening section continues into training. Anything else,
                            // including null, is treated as a type mismatch, and its dialog leads
                            // back.
                            when (trainingType) {
                                is ListeningSection -> {
                                    screenTransition.goToTraining(view)
                                }
                                else -> {
                                    errorHandler.showConfirmDialog(view.requireActivity(),
                                            TrainingModuleException.IllegalStateMismatchTrainingType(),
                                            { _, _ -> screenTransition.goBack(view) })
                                }
                            }
                        })
                .addTo(compositeDisposable)
    }
}
