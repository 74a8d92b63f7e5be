package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton

import androidx.lifecycle.MutableLiveData
import app.ui.handler.Stopwatch as PauseDurationRecorder
import app.ui.handler.CountdownController as Timer
import app.nav.media.PauseDurationRecorderFactory
import app.nav.media.PlayerFactory
import app.nav.media.TimerFactory
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.course.lesson.item.playback.PlaybackController
import app.course.lesson.item.playback.PlaybackUseCase
import app.training.speaking.review.SpeakingReview
import app.training.result.SeldaRixStarter
import app.course.feedback.frame.FrameDescriptor
import app.course.feedback.frame.audio.FeedbackAudioPlayer
import app.training.frame.nextbutton.NextButtonFrameQuestion
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.pause.TimerPausable
import app.training.toolbar.model.TrainingToolbarModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.time.Duration
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel

/**
 * View model for the next-button frame of a caldenix training. It owns the subscriptions, the
 * pause registry and the feedback audio player, and onCleared releases all of them.
 */
class CaldenixTrainingNextButtonFrameViewModel(
    private val playTrainingUseCaseFactory: SeldaRixStarter,
    private val playFrameUseCaseFactory: PlaybackUseCase<SpeakingReview>,
    timerFactory: TimerFactory,
    pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    ecpAudioExoPlayerFactory: PlayerFactory,
    private val uiScheduler: Scheduler,
    val trainingDescriptor: TrainingDescriptorV2,
    val currentFrameDescriptor: FrameDescriptor,
) : BaseLdViewModel() {

    private var trainingUseCase: PlaybackController? = null
    private var frameUseCase: SpeakingReview? = null

    val frameLd = SingleLiveEvent<TrainingToolbarModel>()
    val stateLd = SingleLiveEvent<NextButtonFrameQuestion>()
    val pauseDurationLd = SingleLiveEvent<Duration>()
    val timerLd = MutableLiveData<Long>()
    val disposables = UnitLiveEvent()

    val frameDescriptorLd = SingleLiveEvent<FrameDescriptor>()
    val feedbackLd = SingleLiveEvent<TrainingFeedbackViewModel>()

    private val compositeDisposable = CompositeDisposable()
    /**
     * This must be declared before audioPlayer, which receives it. Kotlin initialises properties
     * in declaration order, so moving it below would pass null.
     */
    private val dispatcher = PausableRegistry()
    private val audioPlayer = FeedbackAudioPlayer(ecpAudioExoPlayerFactory, dispatcher, events)

    private val timerUseCase = PauseDurationPausable(PauseDurationRecorder())
    private var stopWatchUseCase = TimerPausable(Timer())

    interface ViewEvent

    /**
     * Subscriptions are disposed first, so their callbacks stop before the player is released. The
     * timer is stopped before it is unregistered from the registry.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        stopWatchUseCase.target.stop()
        dispatcher.unregister(stopWatchUseCase)
        audioPlayer.release()
        dispatcher.unregister(timerUseCase)
    }

}
