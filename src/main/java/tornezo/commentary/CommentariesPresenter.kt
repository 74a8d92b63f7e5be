/*
 * Holds the shared state that commentary mapping and error handling read: the view, the screen
 * transition, the error dialogs and a disposable container. view, screenTransition, stateStore and
 * trainingItemDescriptor are lateinit, so each must be set before it is first read.
 */
package tornezo.commentary

import app.flavor.ErrorDialogs
import app.training.document.model.DocumentTrainingFactory
import app.training.session.TrainingSessionId
import dialogue.check.item.DialogueItemId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

class CommentariesPresenter(
    val playTorneZoTrainingItemUseCaseFactory: DocumentTrainingFactory,
    val errorHandler: ErrorDialogs,
    val uiScheduler: io.reactivex.rxjava3.core.Scheduler
) {

    val disposables: io.reactivex.rxjava3.disposables.CompositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    lateinit var view: CommentariesView

    lateinit var screenTransition: ScreenTransition

    lateinit var stateStore: TrainingSessionId

    lateinit var trainingItemDescriptor: TrainingItemDescriptor<DialogueItemId>
}
