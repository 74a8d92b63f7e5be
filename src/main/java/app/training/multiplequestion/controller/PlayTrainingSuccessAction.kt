/*
 * Success callback for a loaded training item spec: it stores the spec on the presenter, pushes
 * its title and item count to the view, then shows the item named by its current id.
 */
package app.training.multiplequestion.controller

import app.course.lesson.item.ItemSpec
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.MonologueId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

class PlayTrainingSuccessAction(
    private val presenter: TrainingPresenter
) : (ItemSpec<MonologueId>) -> Unit {
    override fun invoke(playTraining: ItemSpec<MonologueId>) {
        // Stored first because showNextItem, and later ShowFeedbackAction, read
        // playTrainingUseCase.
        presenter.playTrainingUseCase = playTraining
        presenter.view.setTitle(playTraining.title)
        presenter.view.setNumOfTrainings(playTraining.count)
        presenter.showNextItem(
            TrainingItemDescriptor(
                trainingDescriptor = presenter.trainingDescriptor,
                itemId = playTraining.currentId
            )
        )
    }
}
