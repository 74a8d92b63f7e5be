/*
 * Consumes a pair of session id and keyphrase item id, and navigates to that item within the
 * session. The item descriptor combines the presenter's trainingDescriptor with the item id, so
 * trainingDescriptor must be assigned before this runs.
 */
package app.training.keyphrase.start

import keyphrase.item.KeyphraseItemId
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

internal class StartTrainingItemAction(
    private val presenter: TrainingPresenter
) : (Pair<TrainingSessionId, KeyphraseItemId>) -> Unit {
  override fun invoke(value: Pair<TrainingSessionId, KeyphraseItemId>) {
    val (sessionId, itemId) = value
    presenter.screenTransition.startTrainingItem(
        view = presenter.view,
        sessionId = sessionId,
        trainingItemDescriptor = TrainingItemDescriptor(
            trainingDescriptor = presenter.trainingDescriptor,
            itemId = itemId
        )
    )
}
}
