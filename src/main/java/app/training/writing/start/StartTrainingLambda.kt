/*
 * Takes a session id and item id pair and starts training by moving the screen to that item.
 */
package app.training.writing.start

import app.exercise.writing.item.WritingItemId
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

class StartTrainingLambda(private val presenter:TrainingPresenter):Function1<Pair<TrainingSessionId, WritingItemId>, Unit>{
    override fun invoke(value: Pair<TrainingSessionId, WritingItemId>) {
        // The item id is wrapped with the presenter's trainingDescriptor, so that descriptor must
        // already be assigned when this runs.
        presenter.screenTransition.startTraining(
            presenter.view,
            value.first,
            TrainingItemDescriptor(
                presenter.trainingDescriptor,
                value.second
            )
        )
    }

}
