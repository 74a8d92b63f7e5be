package app.lorbezo.monologue.listeners

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.flavor.ErrorDialogs
import lorbezo.item.LorbeZoItemId
import jp.evvovex.app.android.seldarix.domain.course.curriculum.lessonGroup.lesson.training.lorbeZo.usecase.PlayItemUseCaseFactory
import app.training.session.TrainingSessionId

internal class MonologueDialogPresenter constructor(

    private val playLorbeZoItemUseCaseFactory: PlayItemUseCaseFactory,
    private val uiScheduler: Scheduler,
    private val errorHandler: ErrorDialogs

) {

    /**
     * This must be assigned before DismissClickListener fires; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var view: MonologueView

    internal lateinit var trainingItemController: TrainingSessionId

    /**
     * Like view, this is lateinit and must be assigned before its first read.
     */
    internal lateinit var trainingItemDescriptor: TrainingItemDescriptor<LorbeZoItemId>

    /**
     * Holds Rx subscriptions so they can all be disposed together.
     */
    private val disposables = CompositeDisposable()
}
