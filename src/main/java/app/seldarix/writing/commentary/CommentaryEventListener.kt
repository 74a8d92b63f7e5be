/*
 * Declares the navigation steps the commentary screen can trigger, each given a
 * CommentaryEventCallback: ending the training, showing feedback for a normal training with its
 * feedback view model, or showing one writing item of a training session.
 */
package app.seldarix.writing.commentary

import app.exercise.writing.item.WritingItemId
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel

interface CommentaryEventListener {
    fun finishTraining(callback: CommentaryEventCallback)
    fun showFeedback(callback: CommentaryEventCallback, training: TrainingDescriptorV2.Normal, viewModel: TrainingFeedbackViewModel)
    fun showItem(callback: CommentaryEventCallback, trainingId: TrainingSessionId, itemModel: TrainingItemDescriptor<WritingItemId>)
}
