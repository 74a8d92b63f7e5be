/*
 * Forwards a training feedback result to the commentary view model. It pairs the result with the
 * training descriptor captured at construction, so whatever observes feedbackLiveEvent knows which
 * training the feedback belongs to.
 */
package app.speaking.commentary.callbacks

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryViewModel

class FeedbackResultCallback(
    private val viewModel: SpeakingTrainingCommentaryViewModel,
    private val trainingDescriptor: TrainingDescriptorV2.Normal
) : (TrainingFeedbackViewModel) -> Unit {
    override fun invoke(feedbackResult: TrainingFeedbackViewModel) {
        viewModel.feedbackLiveEvent.postValue(Pair(trainingDescriptor, feedbackResult))
    }
}
