/*
 * Sets up a speech-to-text frame once its SpeakingRecording and PlaybackController arrive as a
 * pair. Both are stored on the view model, and then the toolbar, question, bottom-operation mode,
 * pause timer and description values are filled in. setupQuestion must run before setupPauseTimer
 * because it returns the commentary's pause duration that the timer uses. The recording stream and
 * a ten-second delay are subscribed here and added to the view model's compositeDisposable, so
 * disposing that container disposes them.
 */
package app.stt.frame

import app.commentary.item.CompositionPartMapper
import app.course.lesson.item.playback.PlaybackController
import app.training.speaking.recording.SpeakingRecording
import app.training.toolbar.model.TrainingToolbarModel
import android.view.View
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.Duration
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.SttFrameBottomOperationView
import jp.studysapurienglish.everyday.R

class StartFrameAction(private val viewModel: CaldenixTrainingSttFrameViewModel) : (Pair<SpeakingRecording, PlaybackController>) -> Unit {
    override fun invoke(pair: Pair<SpeakingRecording, PlaybackController>) {
        // Destructured in pair order: useCase is the SpeakingRecording and trainingUseCase is the
        // PlaybackController.
        val (useCase, trainingUseCase) = pair

        viewModel.frameUseCase = useCase
        viewModel.trainingUseCase = trainingUseCase

        // The returned duration may be null, and then no pause countdown is started.
        val pauseDuration = setupQuestion(useCase, trainingUseCase)
        setupRecordButton(trainingUseCase)
        setupPauseTimer(pauseDuration, trainingUseCase)
    }

    /**
     * Sets up the toolbar and the question, and returns the pause duration of the commentary.
     */
    private fun setupQuestion(useCase: SpeakingRecording, trainingUseCase: PlaybackController): Duration? {
        val commentary = useCase.quizCommentary
        val itemName = trainingUseCase.name
        // The milestone is looked up for the current frame's itemId; its total and current fill
        // the progress counter below.
        val milestone = trainingUseCase.toMilestone(viewModel.currentFrameDescriptor.itemId)

        // The progress counter is VISIBLE only when countsThis is true, otherwise GONE, so it
        // takes no layout space.
        viewModel.toolbarLd.value = TrainingToolbarModel(
            title = itemName,
            totalFrameCount = milestone.total,
            currentFramePosition = milestone.current,
            frameProgressVisibility = if (milestone.countsThis) View.VISIBLE else View.GONE
        )

        // Card and hint parts go through CompositionPartMapper, while directive, title and
        // subtitle are copied unchanged.
        val question = SttFrameQuestion(
            directive = commentary.directive,
            cardParts = CompositionPartMapper.mapParts(commentary.cardParts),
            hintParts = CompositionPartMapper.mapParts(commentary.hintParts),
            title = commentary.title,
            subtitle = commentary.subtitle
        )

        viewModel.questionLd.value = question

        // Only error and completion are handled: an error becomes an error-message state through
        // FrameErrorAction, and completion does nothing.
        useCase.observeRecording().subscribeBy(
            onError = FrameErrorAction(viewModel),
            onComplete = EmptyAction
        ).addTo(viewModel.compositeDisposable)

        return commentary.pauseDuration
    }

    private fun setupRecordButton(trainingUseCase: PlaybackController) {
        // Manner reports get the Speech mode and all other reports get Record; the description
        // below makes the same choice.
        val mode = if (trainingUseCase.report.isManner) {
            SttFrameBottomOperationView.Mode.Speech
        } else {
            SttFrameBottomOperationView.Mode.Record
        }
        viewModel.bottomOperationModeLd.value = mode
    }

    private fun setupPauseTimer(pauseDuration: Duration?, trainingUseCase: PlaybackController) {
        viewModel.pauseDurationLd.value = pauseDuration
        // The stopwatch use case is registered whether or not a pause duration exists.
        viewModel.dispatcher.register(viewModel.pauseStopWatchUseCase)
        if (pauseDuration != null) {
            viewModel.pauseStopWatchUseCase.timer.also { timer ->
                timer.reset(pauseDuration.toMillis())
                timer.onTickListener = ElapsedTimeAction(viewModel)
                timer.onFinishListener = ResetTimerAction(viewModel)
                // Both listeners are attached before resume is posted, so the first tick and the
                // finish already have handlers.
                viewModel.uiScheduler.post {
                    timer.resume()
                }
            }
        }

        val resId = if (trainingUseCase.report.isManner) {
            R.string.caldenix_training__record_description_manner
        } else {
            R.string.caldenix_training__record_description
        }

        viewModel.descriptionResIdLd.value = resId

        // Ten seconds after setup UpdateBottomOperationAction runs, whatever the pause duration
        // is; errors from the delay are dropped.
        viewModel.delayCompletableFactory.createDelayedCompletable(Duration.ofSeconds(10L)).subscribeBy(
            onError = IgnoreErrorAction,
            onComplete = UpdateBottomOperationAction(viewModel)
        ).addTo(viewModel.compositeDisposable)
    }
}
