/*
 * Holds the dependencies and mutable state that the start-screen handlers read through their
 * presenter reference. The handlers read view, screenTransition and errorHandler, and
 * TrainingLoadedHandler also reads appFlavorProvider. The lateinit fields are not set by the
 * constructor, so they must be assigned before any handler runs.
 */
package t.a.a.a.b2.h.b.b.b1.a.g0.l0.start

import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.mileza.sessions.NormalSessionIdSource
import app.mileza.sessions.NormalSessionSource
import app.mileza.sessions.SessionStarter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import lesson.shortblank.ShortBlankLesson

/**
 * トレーニング開始画面のPresenter。
 */
internal class SelriRaBlankPresenter(
    internal val getStartTrainingUseCase: NormalSessionSource<ShortBlankLesson>,
    @JvmField val startNormalTrainingSessionUseCase: NormalSessionIdSource,
    @JvmField val recordStartTrainingSessionV2TotalElapsedTimeUseCase: SessionStarter,
    internal val appFlavorProvider: ModelProvider,
    @JvmField val uiScheduler: Scheduler,
    internal val errorHandler: ErrorDialogs
) {
    /**
     * Must be assigned before any handler is invoked, or reading it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var view: TrainingScreen
    /**
     * Has the same requirement: it must be set before the started or error handlers call into it.
     */
    internal lateinit var screenTransition: TrainingScreenTransition
    internal lateinit var trainingDescriptor: TrainingDescriptorV2.Normal
    /**
     * Groups subscriptions so that they can be disposed together.
     */
    @JvmField val disposables = CompositeDisposable()
}
