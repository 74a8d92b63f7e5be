/*
 * Starts a play frame once its two use cases arrive. The steps run in order: store the use cases,
 * publish the toolbar model and the question state, subscribe to the frame's observable, set up
 * the response timer, then play the hint audio. Later callbacks read frameUseCase and
 * trainingUseCase from the view model, so those are assigned first.
 */
package app.training.frame.nextbutton

import android.view.View
import app.course.lesson.item.playback.PlaybackController
import app.training.speaking.review.SpeakingReview
import app.commentary.item.CompositionPartMapper
import app.training.toolbar.model.TrainingToolbarModel
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.CaldenixTrainingNextButtonFrameViewModel

class PlayFrameStartHandler(
    private val viewModel: CaldenixTrainingNextButtonFrameViewModel
) : ((Pair<SpeakingReview, PlaybackController>) -> Unit) {

    override fun invoke(useCases: Pair<SpeakingReview, PlaybackController>) {
        // Set the current use case and training
        viewModel.frameUseCase = useCases.first
        viewModel.trainingUseCase = useCases.second
        val commentary = useCases.first.cardCommentary

        val training = useCases.second
        // The milestone is looked up for the item of the frame currently shown. For example,
        // countsThis false gives View.GONE, which goes to the toolbar model as its visibility.
        val milestone = training.toMilestone(viewModel.currentFrameDescriptor.itemId)
        val visibility = if (milestone.countsThis) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewModel.frameLd.value = TrainingToolbarModel(
            training.getName(), milestone.total, milestone.current, visibility
        )

        // Update the question data
        viewModel.stateLd.value = NextButtonFrameQuestion(
            commentary.directive,
            CompositionPartMapper.toItems(commentary.cardParts),
            commentary.title,
            commentary.subtitle
        )

        // Run the play frame use case
        useCases.first.observable.subscribeBy(onError = PlayErrorHandler(viewModel), onComplete = EmptyAction).addTo(
            viewModel.compositeDisposable
        )

        // Response limited time handling
        viewModel.pauseDurationLd.value = commentary.duration
        // The stopwatch is registered even when duration is null, in which case pauseDurationLd
        // also becomes null.
        viewModel.dispatcher.register(viewModel.stopWatchUseCase)

        commentary.duration?.let { duration ->
            viewModel.stopWatchUseCase.timer.let {
                // For example, a 30-second duration resets the timer to 30000 ms. Ticks then go to
                // timerLd through ProgressTimeHandler, and the finish sets it to zero.
                it.reset(duration.toMillis())
                it.onTickListener = ProgressTimeHandler(viewModel)
                it.onFinishListener = ProgressResetAction(viewModel)
                viewModel.uiScheduler.post { it.resume() }
            }
        }

        // Play hint sound
        commentary.hintText?.let {
            // The listener is installed before play so that the question items are disabled during
            // the hint and enabled when it ends.
            viewModel.audioPlayer.setPlaybackListener(ChoiceButtonController(viewModel))
            viewModel.audioPlayer.load(it)
            viewModel.audioPlayer.play()
        }
    }

}
