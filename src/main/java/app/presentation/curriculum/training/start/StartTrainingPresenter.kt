/*
 * Starts a training session for the current descriptor, then either opens it or shows an error.
 * startTraining loads session ids and maps them to a TrainingSessionId through
 * TrainingSessionMapper. Results are delivered on the UI scheduler; ResultViewShowConsumer runs on
 * subscribe and ViewStartRunnable runs when the stream ends either way. view, trainingDescriptor
 * and screenTransition must be set before startTraining is called.
 */
package app.presentation.curriculum.training.start

import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.mileza.sessions.NormalSessionIdSource
import app.mileza.sessions.NormalSessionSource
import app.mileza.sessions.SessionStarter
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import lesson.sequence.SequenceLesson

internal class StartTrainingPresenter(val getStartTrainingUseCase: NormalSessionSource<SequenceLesson>, val startTrainingSessionUseCase: NormalSessionIdSource, val recordStartTrainingSessionV2TotalElapsedTimeUseCase: SessionStarter, val appFlavorProvider: ModelProvider, val uiScheduler: Scheduler, val errorHandler: ErrorDialogs) {
    /**
     * Holds the start subscription, so disposing of it drops any pending result.
     */
    val compositeDisposable = CompositeDisposable()

    lateinit var view: StartTrainingView

    lateinit var trainingDescriptor: TrainingDescriptorV2.Normal

    lateinit var screenTransition: ScreenTransition

    fun startTraining(isAutoShadowingEnabled: Boolean) {
        // The mapper's result is cast to Single<TrainingSessionId> without a check; observeOn
        // moves both callbacks onto the UI scheduler before they touch the view.
        startTrainingSessionUseCase.loadSessionIds(trainingDescriptor).flatMap { @Suppress("UNCHECKED_CAST") (TrainingSessionMapper(this).apply(it) as Single<TrainingSessionId>) }.observeOn(uiScheduler).doOnSubscribe(ResultViewShowConsumer(this)).doFinally(ViewStartRunnable(this)).subscribeBy({
            // On failure, the dialog's button returns to the curriculum through RetryDialogAction.
            errorHandler.showConfirmDialog(view.requireActivity(), it, RetryDialogAction(this))
        }, {
            // On success, the caller's auto-shadowing flag is passed on unchanged with the new
            // session id.
            screenTransition.navigateToTraining(view, it, isAutoShadowingEnabled)
        }).addTo(compositeDisposable)
    }
}
