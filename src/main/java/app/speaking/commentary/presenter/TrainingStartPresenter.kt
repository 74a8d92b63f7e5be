/*
 * Drives the training start screen with RxJava. bindTrainingInfo loads the start data and hands it
 * to TrainingInfoMapper. startTraining obtains a session, passes it through
 * SessionMemoStoreFunction, and then navigates to the first item. Both chains switch to
 * uiScheduler before touching the view and send failures to ErrorDisplayCallback. view,
 * screenTransition and trainingDescriptor are lateinit and must be set before either method is
 * called. Each subscription is added to compositeDisposable, which holds them so they can be
 * disposed later.
 */
package app.speaking.commentary.presenter

import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.speaking.memo.SpeakingMemoStore
import app.training.speaking.SpeakingTrainingUnit
import app.mileza.sessions.NormalSessionSource
import app.mileza.sessions.SessionStarter
import app.mileza.sessions.NormalSessionIdSource
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

class TrainingStartPresenter(
    @JvmField val getTrainingStartUseCase: NormalSessionSource<SpeakingTrainingUnit>,
    val startNormalTrainingUseCase: NormalSessionIdSource,
    @JvmField val recordTrainingSessionTimeUseCase: SessionStarter,
    @JvmField val prefetchSpeakingTrainingItemMemoUseCase: SpeakingMemoStore,
    val appFlavorProvider: ModelProvider,
    val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs
) {
    lateinit var view: TrainingView
    lateinit var screenTransition: ScreenTransition
    /**
     * Identifies the training that both chains load and start; it is also the parent descriptor of
     * the first training item.
     */
    lateinit var trainingDescriptor: TrainingDescriptorV2.Normal

    /*
     * CompositeDisposable for RX.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Loads the training's start data and shows it on the view; errors go to the error dialog.
     */
    fun bindTrainingInfo() {
        // observeOn affects only the steps after it, so the loading itself runs on the source's
        // own scheduler and only the result callbacks run on uiScheduler.
        getTrainingStartUseCase.loadSessions(trainingDescriptor)
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = ErrorDisplayCallback(this@TrainingStartPresenter),
                onSuccess = TrainingInfoMapper(this)
            ).addTo(compositeDisposable)
    }

    /*
     * Starts a training session and opens its first item.
     */
    fun startTraining(isItemRecordingEnabled: Boolean) {

        // doOnSubscribe runs ViewProgressConsumer when the chain is subscribed, and doFinally runs
        // ViewHideAction after success, error or disposal, so this pair brackets the whole
        // request.
        startNormalTrainingUseCase.loadSessionIds(
            trainingDescriptor
        ).flatMap(
            SessionMemoStoreFunction(this)
        ).observeOn(
            uiScheduler
        ).doOnSubscribe(
            ViewProgressConsumer(this)
        ).doFinally(
            ViewHideAction(this)
        ).subscribeBy(
            onError = ErrorDisplayCallback(this@TrainingStartPresenter),
            onSuccess = { (trainingSessionId, firstTrainingItemId) ->
                screenTransition.startTrainingItem(
                    view = view,
                    trainingSessionId = trainingSessionId,
                    firstTrainingItemDescriptor = TrainingItemDescriptor(
                        trainingDescriptor,
                        firstTrainingItemId
                    ),
                    isItemRecordingEnabled = isItemRecordingEnabled
                )
            }
        ).addTo(
            compositeDisposable
        )
    }
}
