/*
 * Holds the dependencies and mutable state that the shadowing actions share. These are the play
 * session factory, the flavor model provider, the UI scheduler, the error dialogs, and the
 * attached view and callback. It has no methods, so ShadowingPlayAction and ShadowingErrorAction
 * do the work by reading and writing its fields.
 */
package app.presentation.curriculum.shadowing

import app.training.session.filtered.filter.PlaySession
import app.course.lesson.item.session.PlaySessionFactory
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

internal class ShadowingPresenter(val playUseCaseFactory: PlaySessionFactory, val appFlavorProvider: ModelProvider, val uiScheduler: Scheduler, val errorHandler: ErrorDialogs) {
    /**
     * Collects subscriptions so they can be disposed of together.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * view, screenTransition and playUseCase are lateinit, so reading one before it is assigned
     * throws; ShadowingPlayAction assigns playUseCase.
     */
    lateinit var view: ShadowingView

    lateinit var screenTransition: ShadowingCallback

    var trainingSessionId: TrainingSessionId? = null

    var trainingDescriptor: TrainingDescriptorV2? = null

    var shadowingEnabled: Boolean = false

    lateinit var playUseCase: PlaySession
}
