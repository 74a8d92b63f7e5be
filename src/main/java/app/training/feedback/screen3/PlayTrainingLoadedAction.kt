/*
 * Applies a freshly loaded item spec: stores it on the presenter, shows its title and item count,
 * then displays the spec's current item under the presenter's training descriptor.
 */
package app.training.feedback.screen3

import app.course.lesson.item.ItemSpec
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import lorbezo.item.LorbeZoItemId

internal class PlayTrainingLoadedAction(private val presenter: TrainingFeedbackPresenter):
    (ItemSpec<LorbeZoItemId>) -> Unit {
  override fun invoke(playTrainingUseCase: ItemSpec<LorbeZoItemId>) {
    // Stored first because showItem reads this spec to compute the item number.
    presenter.playTrainingUseCase = playTrainingUseCase
    presenter.view.run {
      setTitle(title = playTrainingUseCase.title)
      setNumOfTrainings(numOfTrainings = playTrainingUseCase.count)
    }
    presenter.showItem(
        item = TrainingItemDescriptor(
            trainingDescriptor = presenter.trainingDescriptor,
            itemId = playTrainingUseCase.currentId
        )
    )
  }
}
