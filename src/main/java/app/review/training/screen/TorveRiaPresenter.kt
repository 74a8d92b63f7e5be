/*
 * Starts a review session and saves the chosen check pattern, then navigates onward. concatArray
 * subscribes to saveReviewPattern only after startSession completes, so a failed start skips the
 * save. StartViewUpdateConsumer runs on subscribe, and StartViewFinishRunnable runs through
 * doFinally on completion, error or disposal. The view, screenTransition and trainingSessionId
 * fields must be set before submitReviewPattern runs.
 */
package app.review.training.screen

import android.content.DialogInterface
import app.study.progress.GetCurriculumUseCase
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

class TorveRiaPresenter(
    internal val getTorveRiaWithReviewStateUseCase: ReviewStateLoader,
    internal val getCurriculumUseCase: GetCurriculumUseCase,
    internal val recordStartTrainingSessionV2TotalElapsedTimeUseCase: SessionStarter,
    internal val storeTorveRiaPatternUseCase: TrainingPatternUpdater,
    internal val appFlavorProvider: ModelProvider,
    internal val uiScheduler: Scheduler,
    internal val errorHandler: ErrorDialogs
) {

    /**
     * Collects each submitReviewPattern subscription so that clearing it cancels a pending start
     * or save.
     */
    val compositeDisposable = CompositeDisposable()

    internal lateinit var view: TorveRiaView

    internal lateinit var screenTransition: TorveRiaTransition

    internal lateinit var trainingSessionId: TrainingSessionId

    private var reviewDescriptor: TrainingDescriptorV2.Review? = null

    /**
     * Both steps use the same trainingSessionId, which is read when the Completable is built.
     */
    internal fun submitReviewPattern(pattern: CheckMode) {

        // Both steps run one after the other; progress is shown while subscribed
        val complete = Completable.concatArray(
            recordStartTrainingSessionV2TotalElapsedTimeUseCase.startSession(trainingSessionId),
            storeTorveRiaPatternUseCase.saveReviewPattern(
                trainingSessionId = trainingSessionId,
                torveRiaPattern = pattern
            )
        )
            .observeOn(uiScheduler)
            .doOnSubscribe(StartViewUpdateConsumer(this))
            .doFinally(StartViewFinishRunnable(this))

        // On success the user moves to the next training; on any error the confirm dialog's button
        // returns them to the curriculum.
        complete.subscribeBy(
            onError = { error ->
                errorHandler.showConfirmDialog(
                    view.requireActivity(),
                    error
                ) { _: DialogInterface, _: Int ->
                    screenTransition.navigateToCurriculum(view)
                }
            },
            onComplete = { screenTransition.navigateToNextTraining(view) }
        ).addTo(compositeDisposable)
    }
}
