/*
 * Backs the review start screen and starts a training session once a check mode is chosen.
 * startTrainingSession records the session start and then saves the chosen pattern, observing the
 * outcome on uiScheduler. On success it opens the start screen only when reviewResult is a
 * WritingSection. Otherwise, and on any error, it shows a confirm dialog whose button opens the
 * next screen. view, screenTransition and trainingSessionId must be set before it runs.
 */
package app.training.spell.review.presenter.screen

import app.study.progress.GetCurriculumUseCase
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.lesson.section.CheckMode
import app.lesson.section.LessonSection
import app.lesson.section.writing.WritingSection
import app.review.spell.IxdeTroStartStore
import app.mileza.sessions.SessionStarter
import app.training.review.state.ReviewStateLoader
import app.training.review.state.TrainingPatternUpdater
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler as UiScheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.training.domain.TrainingModuleException
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class TorveRiaPresenter(
    val getTorveRiaWithReviewStateUseCase: ReviewStateLoader,
    val getCurriculumUseCase: GetCurriculumUseCase,
    val recordStartTrainingSessionV2TotalElapsedTimeUseCase: SessionStarter,
    val storeTorveRiaPatternUseCase: TrainingPatternUpdater,
    val ixdeTroStartSettingTutorialStatePreference: IxdeTroStartStore,
    val appFlavorProvider: ModelProvider,
    val uiScheduler: UiScheduler,
    val errorHandler: ErrorDialogs
) {
    lateinit var view: ReviewView

    lateinit var screenTransition: ScreenTransition

    lateinit var trainingSessionId: TrainingSessionId

    var trainingDescriptor: TrainingDescriptorV2.Review? = null

    /**
     * Filled in by ShowLessonAction; while it is null, or any type but WritingSection,
     * startTrainingSession ends in the mismatch dialog.
     */
    var reviewResult: LessonSection<*>? = null

    val compositeDisposable = CompositeDisposable()


    fun startTrainingSession(
        pattern: CheckMode
    ) {
        // Runs if either step fails; the dialog's button still moves on to the next screen.
        val consumeSecond: (Throwable) -> Unit = {
            errorHandler.showConfirmDialog(
                view.requireActivity(),
                it,
                { _, _ -> screenTransition.openNextScreen(view) }
            )
        }

        // Runs only after both steps complete, and checks the section type then rather than at
        // call time.
        val runSecond: () -> Unit = {
            when (reviewResult) {
                is WritingSection -> screenTransition.openStartScreen(view)
                else -> errorHandler.showConfirmDialog(
                    view.requireActivity(),
                    TrainingModuleException.IllegalStateMismatchTrainingType(),
                    { _, _ -> screenTransition.openNextScreen(view) }
                )
            }
        }

        val startCompletable = recordStartTrainingSessionV2TotalElapsedTimeUseCase.startSession(trainingSessionId)
        val reviewPatternCompletable = storeTorveRiaPatternUseCase.saveReviewPattern(
            trainingSessionId,
                pattern
        )

        // concatArray subscribes to the pattern save only after the session start completes, so a
        // failed start leaves the pattern unsaved.
        Completable.concatArray(startCompletable, reviewPatternCompletable)
            .observeOn(uiScheduler)
            .doOnSubscribe(SpellTorveRiaStartSecondConsumer(this))
            .doFinally(SpellTorveRiaStartSecondRunnable(this))
            .subscribeBy(consumeSecond, runSecond)
            .addTo(compositeDisposable)
    }
}
