/*
 * Routes each PlaybackStep to one of two outcomes on the commentary view model: MoveToNextFrame
 * publishes a new frame descriptor, and MoveToResult publishes a feedback model titled with the
 * controller's name.
 */
package app.training.caldenix.stt.frame.commentary

import app.course.lesson.item.playback.PlaybackController
import app.training.feedback.screen2.TrainingFeedbackFactory
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.commentary.CaldenixTrainingSttFrameCommentaryViewModel

class CommentaryMilestoneAction(
    private val viewModel: CaldenixTrainingSttFrameCommentaryViewModel,
    private val milestone: PlaybackController
) : (PlaybackController.PlaybackStep) -> Unit {
    override fun invoke(step: PlaybackController.PlaybackStep) {
        when (step) {
            is PlaybackController.PlaybackStep.MoveToNextFrame -> {
                val descriptor = viewModel.currentFrameDescriptor
                // copy keeps every other field of the current descriptor and replaces only itemId
                // and chapterId with those of step.nextFrame.
                val nextDescriptor = descriptor.copy(
                    itemId = step.nextFrame.itemId,
                    chapterId = step.nextFrame.chapterId
                )
                // Only currentFrameLd gets the new descriptor; currentFrameDescriptor itself is
                // not reassigned here.
                viewModel.currentFrameLd.value = nextDescriptor
            }
            is PlaybackController.PlaybackStep.MoveToResult -> {
                val itemName = milestone.name
                // The feedback is built from the controller's name and the step's scoreFeedback,
                // with the flag passed as true.
                val feedback = TrainingFeedbackFactory.createFeedbackViewModel(itemName, step.scoreFeedback, true)
                viewModel.feedbackLd.value = feedback
            }
        }
    }
}
