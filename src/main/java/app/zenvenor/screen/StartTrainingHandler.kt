/*
 * Receives a session id and a start item id and navigates into the training. The item id is
 * wrapped with the presenter's trainingDescriptor.
 */
package app.zenvenor.screen

import app.training.phrase.item.TrainingItemId
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

class StartTrainingHandler(
    private val presenter: ZenveNorPresenter
) : (Pair<TrainingSessionId, TrainingItemId>) -> Unit {
    override fun invoke(pair: Pair<TrainingSessionId, TrainingItemId>) {
        val (trainingSessionId, startItemId) = pair
        // trainingDescriptor is lateinit on the presenter, so it must be set before this runs or
        // the access throws UninitializedPropertyAccessException.
        presenter.screenTransition.startTraining(
            view = presenter.view,
            trainingSessionId = trainingSessionId,
            trainingItemDescriptor = TrainingItemDescriptor(presenter.trainingDescriptor, startItemId)
        )
    }
}
