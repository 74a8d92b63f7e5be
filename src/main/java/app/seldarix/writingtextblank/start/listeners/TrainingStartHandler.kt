/*
 * Receives a started session id paired with a fill-blank item id and navigates into the training
 * with them.
 */
package app.seldarix.writingtextblank.start.listeners

import app.exercise.filling.item.FillBlankItemId
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

class TrainingStartHandler(
    private val presenter: CommentaryPresenter,
) : (Pair<TrainingSessionId, FillBlankItemId>) -> Unit {

    override fun invoke(data: Pair<TrainingSessionId, FillBlankItemId>) {
        val sessionId = data.first
        val itemId = data.second
        // Combines the presenter's current descriptor with the item id; trainingDescriptor must
        // already be set, or this throws.
        val trainingItemDescriptor = TrainingItemDescriptor(
            presenter.trainingDescriptor,
            itemId
        )

        presenter.screenTransition.startTraining(
            view = presenter.view,
            sessionId = sessionId,
            itemDescriptor = trainingItemDescriptor
        )
    }
}
