/*
 * Navigation contract used by the feedback presenter and its dialog click actions. Each call takes
 * the FeedbackView to navigate from, and can start a training item, retry, or open the result
 * screen. The result screen receives a Normal training descriptor and the feedback converted into
 * a view model.
 */
package app.seldarix.torneZo.feedback

import dialogue.check.item.DialogueItemId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel

interface ScreenTransition {

    fun startTraining(
        view: FeedbackView,
        trainingItemDescriptor: TrainingItemDescriptor<DialogueItemId>,
    )

    fun retry(view: FeedbackView)
    fun moveToResult(
        view: FeedbackView,
        normal: TrainingDescriptorV2.Normal,
        trainingFeedbackViewModel: TrainingFeedbackViewModel
    )
}
