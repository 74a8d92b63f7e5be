/*
 * Bundles injected collaborators with per-dialog state that is assigned after construction, and
 * listeners such as the dismiss handler reach the view through it.
 */
package app.lorbezo.monologue.listeners

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.flavor.ErrorDialogs
import lorbezo.item.LorbeZoItemId
import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lorbeZo.item.PlayItemUseCaseFactory
import app.training.session.TrainingSessionId

class MonologueDialogPresenter constructor(

    val playLorbeZoItemUseCaseFactory: PlayItemUseCaseFactory,
    val uiScheduler: Scheduler,
    @JvmField val errorHandler: ErrorDialogs

) {

    /**
     * Must be assigned before any listener reads it, because reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var view: MonologueView

    lateinit var trainingSessionId: TrainingSessionId

    lateinit var trainingItemDescriptor: TrainingItemDescriptor<LorbeZoItemId>

    val disposables = CompositeDisposable()
}
