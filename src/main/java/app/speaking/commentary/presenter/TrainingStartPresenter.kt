package app.speaking.commentary.presenter

import app.common.ErrorHandler
import app.common.NetworkEnabledAppFlavorProvider
import app.speaking.memo.PrefetchMemoUseCase
import app.training.speaking.SpeakingTraining
import app.training.start.usecase.GetTrainingStartUseCase
import app.training.start.usecase.RecordTrainingSessionTimeUseCase
import app.training.start.usecase.StartNormalTrainingUseCase
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

/**
 * Dependencies are public so that callback classes holding this presenter can reach them.
 */
class TrainingStartPresenter(
    val getTrainingStartUseCase: GetTrainingStartUseCase<SpeakingTraining>,
    val startNormalTrainingUseCase: StartNormalTrainingUseCase,
    val recordTrainingSessionTimeUseCase: RecordTrainingSessionTimeUseCase,
    val prefetchSpeakingTrainingItemMemoUseCase: PrefetchMemoUseCase,
    val appFlavorProvider: NetworkEnabledAppFlavorProvider,
    val uiScheduler: Scheduler,
    val errorHandler: ErrorHandler
) {
    /**
     * view, screenTransition and trainingDescriptor must be set before startTraining; otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var view: TrainingView
    lateinit var screenTransition: ScreenTransition
    lateinit var trainingDescriptor: TrainingDescriptorV2.Normal

    /*
     * CompositeDisposable for RX.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Loads the training's start data and shows it on the view; errors go to the error dialog.
     */
    fun bindTrainingInfo() {
        getTrainingStartUseCase.execute(trainingDescriptor)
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

        // Starts the session, then records time and prefetches memos; results switch to
        // uiScheduler before touching the view. Progress is dismissed in doFinally on success,
        // error or disposal. onSuccess reads trainingDescriptor again, so reassigning it
        // mid-request changes the item descriptor.
        startNormalTrainingUseCase(
            trainingDescriptor
        ).flatMap(
            RecordAndPrefetchFunction(this)
        ).observeOn(
            uiScheduler
        ).doOnSubscribe(
            ShowProgressAction(this)
        ).doFinally(
            DismissProgressAction(this)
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
