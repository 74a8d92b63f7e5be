/*
 * Starts a review training session. startTorveRia records the session start, then saves the chosen
 * CheckMode as the session's pattern, and opens training only after both complete. The view's
 * begin and end calls bracket the whole chain. A failure shows a confirm dialog whose click
 * finishes the screen. The subscription is kept in compositeDisposable.
 */
package multipleQuestion.startListeners

import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.study.progress.GetCurriculumUseCase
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
 * カリキュラムレビュートレーニングプレゼンター。
 */
class TorveRiaPresenter(
    val getTorveRiaWithReviewStateUseCase: ReviewStateLoader,
    val getCurriculumUseCase: GetCurriculumUseCase,
    val recordStartTrainingSessionV2TotalElapsedTimeUseCase: SessionStarter,
    val storeTorveRiaPatternUseCase: TrainingPatternUpdater,
    val appFlavorProvider: ModelProvider,
    val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs
) {
    /**
     * All four lateinit properties must be set before startTorveRia runs. Otherwise it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var view: TorveRiaView
    lateinit var screenTransition: ScreenTransition
    lateinit var trainingSessionId: TrainingSessionId
    lateinit var review: TrainingDescriptorV2.Review

    val compositeDisposable = CompositeDisposable()

    /**
     * Both writes use the same trainingSessionId. The save runs only if the start record
     * completed, because concatArray subscribes to the next source only after the previous one
     * completes.
     */
    fun startTorveRia(checkMode: CheckMode) {
        // doFinally calls view.end() after completion, error or disposal alike, so begin and end
        // stay paired. begin runs at subscribe time, before either write starts.
        Completable
            .concatArray(
                recordStartTrainingSessionV2TotalElapsedTimeUseCase
                    .startSession(trainingSessionId),
                storeTorveRiaPatternUseCase
                    .saveReviewPattern(
                        trainingSessionId = trainingSessionId,
                        torveRiaPattern = checkMode
                    )
            )
            .observeOn(uiScheduler)
            .doOnSubscribe { view.begin() }
            .doFinally { view.end() }
            .subscribeBy(
                onError = {
                    errorHandler.showConfirmDialog(
                        activity = view.requireActivity(),
                        error = it,
                        onClick = { _, _ -> screenTransition.finishScreen(view) }
                    )
                },
                onComplete = {
                    screenTransition.openTraining(view)
                }
            )
            .addTo(compositeDisposable)
    }
}
