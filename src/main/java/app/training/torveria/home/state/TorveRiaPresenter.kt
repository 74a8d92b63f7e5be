/*
 * Drives the review home. It prepares a training session for trainingDescriptor, then loads the
 * section and its review states for that session and passes them to OnReviewStatesLoaded, which
 * stores torveRia and renders the view. Failures in either step open dialogs whose close buttons
 * call screenTransition.onReviewClose.
 */
package app.training.torveria.home.state

import app.lesson.section.LessonSection
import app.training.session.TrainingSessionId
import app.training.session.repository.CurriculumReviewSessionStarter
import app.training.review.state.ReviewStateLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.trainingdownload.infra.json.ParseLessonContentsUnknownTrainingTypeException

/**
 * Loads in two steps: it starts a session, then loads review states for that session. view,
 * screenTransition and trainingDescriptor are lateinit and must be set before loadTorveRia.
 */
class TorveRiaPresenter(
    private val startTorveRiaSessionV2UseCase: CurriculumReviewSessionStarter,
    private val getTorveRiaWithReviewStateUseCase: ReviewStateLoader,
    private val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs,
) {
    lateinit var view: TorveRiaView
    lateinit var screenTransition: ScreenTransition
    lateinit var trainingDescriptor: TrainingDescriptorV2.Review

    /**
     * Set only once session preparation succeeds and before the second load starts; it stays null
     * if preparation fails.
     */
    @JvmField var sessionId: TrainingSessionId? = null
    @JvmField var torveRia: LessonSection<*>? = null

    val compositeDisposable: CompositeDisposable = CompositeDisposable()
    fun loadTorveRia() {
        startTorveRiaSessionV2UseCase.prepareSession(trainingDescriptor)
            .observeOn(uiScheduler)
            .doOnSubscribe { view.showProgress() }
            .doFinally { view.dismissProgress() }
            .subscribeBy(
                onError = {
                    if (it is ParseLessonContentsUnknownTrainingTypeException) {
                        errorHandler.showConfirmDialog(
                            view.getActivity2(),
                            it,
                            { _, _ -> screenTransition.onReviewClose(view) })
                    } else {
                        errorHandler.showRetryDialog(
                            view.getActivity2(),
                            it,
                            { _, _ -> loadTorveRia() },
                            { _, _ -> screenTransition.onReviewClose(view) }
                        )
                    }
                }
            ) { sessionId ->
                this.sessionId = sessionId
                // The inner chain shows and dismisses progress on its own and is added to
                // compositeDisposable separately, so disposing that container cancels whichever
                // step is running.
                getTorveRiaWithReviewStateUseCase.loadReviewState(sessionId, trainingDescriptor)
                    .observeOn(uiScheduler)
                    .doOnSubscribe { view.showProgress() }
                    .doFinally { view.dismissProgress() }
                    .subscribeBy(
                        onError = OnTorveRiaLoadError(this),
                        onSuccess = OnReviewStatesLoaded(this)
                    )
                    .addTo(compositeDisposable)
            }.addTo(compositeDisposable)
    }
}
