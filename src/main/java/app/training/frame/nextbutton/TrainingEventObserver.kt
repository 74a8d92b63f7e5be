/*
 * Translates playback steps from the training into view model updates. Moving to another frame
 * publishes a new frame descriptor, and reaching the result publishes a feedback model. The
 * training source supplies the name shown with the feedback.
 */
package app.training.frame.nextbutton

import app.course.lesson.item.playback.PlaybackController
import app.training.feedback.screen2.TrainingFeedbackFactory
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.CaldenixTrainingNextButtonFrameViewModel

class TrainingEventObserver(
    private val viewModel: CaldenixTrainingNextButtonFrameViewModel,
    private val trainingSource: PlaybackController
) : (PlaybackController.PlaybackStep) -> Unit {

    override fun invoke(it: PlaybackController.PlaybackStep) {
        when (it) {
            is PlaybackController.PlaybackStep.MoveToNextFrame -> {
                // copy keeps every other field of the current descriptor and replaces only the
                // item and frame ids with those of the next frame. Observers of frameDescriptorLd
                // then see the new frame.
                viewModel.frameDescriptorLd.value = viewModel.currentFrameDescriptor.copy(
                    itemId = it.nextFrame.itemId,
                    frameId = it.nextFrame.id
                )
            }
            is PlaybackController.PlaybackStep.MoveToResult -> {
                // The feedback model is built from the training's name and the step's score
                // feedback. A step that matches neither branch leaves the view model untouched.
                viewModel.feedbackLd.value = TrainingFeedbackFactory.createFeedbackViewModel(
                    trainingSource.getName(),
                    it.scoreFeedback,
                    true
                )
            }
        }
    }

}
