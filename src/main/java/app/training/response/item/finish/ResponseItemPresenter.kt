/*
 * Holds the collaborators and per-item state for one response training item, and records when the
 * item finishes. The lateinit fields and itemNo are assigned after construction, and reading any
 * of them earlier throws. recordFinishItemTime sends the accumulated pause time to the use case,
 * resets the pause recorder on success, and then runs the caller's callback. Any failure goes
 * through ShowErrorAction to showError, which shows a confirm dialog whose listener moves on to
 * the next screen.
 */
package app.training.response.item.finish

import app.training.response.usecase.PlayResponseItemUseCase
import app.course.lesson.item.playresponse.SessionItemLoader
import app.flavor.ErrorDialogs
import app.lesson.listener.DelayedCompletion
import app.nav.media.MediaPlayerFactory
import app.nav.media.PauseDurationRecorderFactory
import app.nav.media.StopWatchFactory
import app.nav.media.TimerFactory
import app.review.check.ReviewCheckStore
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.playback.PlaybackFactory
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import java.time.Duration
import kotlin.properties.Delegates
import lesson.response.item.ResponseItemId

class ResponseItemPresenter(
        val playResponseItemUseCaseFactory: SessionItemLoader,
        val trainingVoiceStateUseCase: PlaybackFactory,
        val trainingDelayCompletableFactory: DelayedCompletion,
        val mediaPlayerFactory: MediaPlayerFactory,
        val stopWatchFactory: StopWatchFactory,
        val timerFactory: TimerFactory,
        val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
        val eachTimeReviewableReviewCheckTutorialStatePreference: ReviewCheckStore,
        val uiScheduler: Scheduler,
        val errorHandler: ErrorDialogs
) {
    var playResponseItemUseCase: PlayResponseItemUseCase?=null
    var pauseState: PauseDurationPausable? =null
    var itemNo: Int by Delegates.notNull()
    /**
     * Owns the finish-time subscription; disposing it cancels a pending record before its callback
     * runs.
     */
    val compositeDisposable = CompositeDisposable()
    val finishState = PausableRegistry()

    lateinit var view: ResponseTrainingItemView
    lateinit var screenTransition: ScreenTransition
    lateinit var trainingSessionId: TrainingSessionId
    lateinit var trainingItemDescriptor: TrainingItemDescriptor<ResponseItemId>
    lateinit var questionPresenter: QuestionPresenter
    lateinit var resultPresenter: VoiceSpeedPresenter
    /**
     * Another name for resultPresenter, so both read the same instance.
     */
    val voiceSpeedPresenter: VoiceSpeedPresenter get() = resultPresenter

    fun recordFinishItemTime(onComplete: () -> Unit) {
        // Without a use case or pause state this returns quietly, and onComplete is never called.
        val useCase = playResponseItemUseCase
                ?: return
        val pause = pauseState ?: return

        // The recorder's elapsed value is treated as milliseconds, so 2500 becomes a 2.5 second
        // Duration.
        val pauseDuration = Duration.ofMillis(pause.pauseDurationRecorder.elapsed)
        val observable = useCase.recordFinishItemTime(pauseDuration).observeOn(uiScheduler)
        // The reset happens only on success, so after an error the pause time keeps adding up; the
        // callback runs after the reset, on uiScheduler.
        observable.subscribeBy(ShowErrorAction(this), {
            pause.pauseDurationRecorder.reset()
            onComplete()
        }).addTo(compositeDisposable)
    }

    fun handleError(e: Throwable) = showError(e)

    fun showError(e:Throwable) {
        // Needs view and screenTransition assigned; the dialog's listener moves on to the next
        // screen.
        errorHandler.showConfirmDialog(view.requireActivity(), e, {_, _ ->
            screenTransition.moveToNextScreen(view)
        })
    }
}
