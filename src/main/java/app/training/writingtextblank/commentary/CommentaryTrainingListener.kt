/*
 * Callbacks from the commentary screen for three events: a commentary item was chosen, the screen
 * was dismissed, or feedback is ready; each receives the CommentaryListenerView.
 */
package app.training.writingtextblank.commentary

import app.training.session.TrainingSessionId
import app.exercise.filling.item.FillBlankItemId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel

interface CommentaryTrainingListener {

    /**
     * Carries the session id and the fill-blank item descriptor of the chosen commentary item.
     */
    fun onCommentaryItemSelected(
        view: CommentaryListenerView,
        trainingSessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<FillBlankItemId>
    )

    fun onDismissed(
        view: CommentaryListenerView
    )

    /**
     * Hands over a Normal training descriptor together with the TrainingFeedbackViewModel.
     */
    fun onFeedbackReady(
        view: CommentaryListenerView,
        trainingDescriptor: TrainingDescriptorV2.Normal,
        model: TrainingFeedbackViewModel
    )

}
