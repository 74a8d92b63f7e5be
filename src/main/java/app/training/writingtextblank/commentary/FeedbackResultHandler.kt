/*
 * Builds a feedback view model for one scored item and publishes it on the view model's
 * feedbackResult, paired with the training descriptor. The item's title is the text shown with the
 * feedback, and the exercise-play flag is always passed as true.
 */
package app.training.writingtextblank.commentary

import app.course.lesson.item.ItemDescriptor
import app.exercise.filling.item.FillBlankItemId
import app.study.feedback.ScoreFeedback
import app.training.feedback.screen2.TrainingFeedbackFactory
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel

class FeedbackResultHandler(
    private val viewModel: WritingTextBlankTrainingCommentaryViewModel,
    private val trainingDescriptor: TrainingDescriptorV2.Normal,
    private val resultSubject: ItemDescriptor<FillBlankItemId>,
) : (ScoreFeedback) -> Unit {

    override fun invoke(scoreFeedback: ScoreFeedback) {
        val subjectTitle = resultSubject.getTitle()
        val feedbackViewModel = TrainingFeedbackFactory.createFeedbackViewModel(
            itemText = subjectTitle,
            feedback = scoreFeedback,
            requireExercisePlay = true
        )
        // The Pair keeps the descriptor with the feedback, so an observer receives both in a
        // single emission.
        viewModel.feedbackResult.value = Pair(trainingDescriptor, feedbackViewModel)
    }
}
