/*
 * Holds the collaborators and mutable screen state for a training flow, and through the static
 * moveToResult it finishes a normal training item and passes its feedback to
 * TrainingFeedbackConsumer. The lateinit fields view, trainingItemDescriptor and trainingSessionId
 * must be assigned before moveToResult runs. playTrainingUseCase must be non-null, or the call
 * does nothing. Subscriptions are collected in compositeDisposable.
 */
package app.seldarix.presenter

import app.course.lesson.item.ItemDescriptor
import app.course.lesson.item.TrainingItemFactory
import app.training.play.feedback.provider.SessionFeedbackProvider
import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lecture.item.PlayLectureItemUseCase as PlayItemsUseCase
import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lecture.item.PlayLectureItemUseCaseFactory as PlayItemsUseCaseFactory
import app.flavor.ErrorDialogs
import app.movie.facade.MovieInteractor
import app.nav.media.PauseDurationRecorderFactory
import app.nav.media.StopWatchFactory
import app.media.PlaybackListener
import app.preferences.sound.BgmSettings
import app.training.pause.ExoPlayerPausable
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.pause.StopWatchPausable
import app.training.session.TrainingSessionId
import app.video.player.VideoPlayerFactory
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import lecture.item.LectureItemId

class SeldaRixPresenter(
    val playNormalTrainingUseCaseFactory: TrainingItemFactory,
    val playItemsUseCaseFactory: PlayItemsUseCaseFactory,
    val feedbackLectureTrainingUseCase: SessionFeedbackProvider,
    @JvmField val movieLocalClient: MovieInteractor,
    val simpleExoPlayerFactory: VideoPlayerFactory,
    @JvmField val stopWatchFactory: StopWatchFactory,
    val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    val movieSound: BgmSettings,
    @JvmField val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs) {

    /**
     * These are set after construction; reading any lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view : TrainingResultView
    lateinit var screenTransition: TrainingResultScreenTransition
    lateinit var progressDialog: PlaybackListener

    lateinit var trainingSessionId : TrainingSessionId
    lateinit var trainingItemDescriptor:TrainingItemDescriptor<LectureItemId>
    /**
     * These are nullable rather than lateinit, so they may stay unset; moveToResult reads neither
     * of them.
     */
    @JvmField var startTrainingController: ExoPlayerPausable? = null
    @JvmField var trainingItemController: StopWatchPausable? = null
    lateinit var trainingItemDataController: PauseDurationPausable

    @JvmField val screenState = PausableRegistry()
    lateinit var playItemsUseCase: PlayItemsUseCase

    /**
     * Gate for moveToResult: while it is null, the call returns without hiding loading or
     * subscribing.
     */
    var playTrainingUseCase: ItemDescriptor<LectureItemId>? = null

    /**
     * Every subscription made by moveToResult is added here, so disposing this container cancels
     * pending feedback work.
     */
    @JvmField val compositeDisposable = CompositeDisposable()

    companion object {
        // Records the finish time, loads the training feedback and moves to the result screen.
        @JvmStatic
        fun moveToResult(presenter: SeldaRixPresenter) {
            presenter.playTrainingUseCase?.let {
                // Binding the descriptor lets the Normal branch pass it, already smart-cast, to
                // TrainingFeedbackConsumer.
                when (val currentTrainingDescriptor = presenter.trainingItemDescriptor.trainingDescriptor) {
                    is TrainingDescriptorV2.Normal -> {
                        // Loading is hidden before the asynchronous work starts, not when it ends.
                        presenter.view.hideLoading()

                        // The feedback request starts only after completeAction completes. An
                        // error from either step skips the feedback consumer and reaches
                        // ErrorConsumer, and results arrive on uiScheduler.
                        it.completeAction()
                                .andThen( presenter.feedbackLectureTrainingUseCase(presenter.trainingSessionId, presenter.trainingItemDescriptor.trainingDescriptor) )
                                .observeOn(presenter.uiScheduler)
                                .subscribe(TrainingFeedbackConsumer(presenter, currentTrainingDescriptor, it), ErrorConsumer(presenter))
                                .addTo(presenter.compositeDisposable)
                    }
                    is TrainingDescriptorV2.Review -> {
                        // Review descriptors throw synchronously out of moveToResult, so the
                        // caller gets this exception, not ErrorConsumer.
                        throw SeldaRixModuleException.NotSupportedTorveRia()
                    }

                }
            }
        }

    }

}
