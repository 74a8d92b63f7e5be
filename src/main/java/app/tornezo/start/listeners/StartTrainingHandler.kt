/*
 * Called with a new session id, it opens the training for that session, starting at the item given
 * by the shared descriptor and startId. Both lateinit fields must already be set, startId by
 * CurriculumLoadedHandler.
 */
package app.tornezo.start.listeners

import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

class StartTrainingHandler(
    private val state: TrainingScreenState,
) : (TrainingSessionId) -> Unit {
    override fun invoke(trainingSessionId: TrainingSessionId) {
        state.screenTransition.startTraining(
            view = state.view,
            sessionId = trainingSessionId,
            item = TrainingItemDescriptor(
                state.trainingDescriptor,
                state.startId,
            )
        )
    }
}
