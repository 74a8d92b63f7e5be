/*
 * Success callback for the presenter's load. It stores the use case, shows the item's sub-item
 * results, and sets up the review checkbox only while the tutorial state is NOT_SHOWN.
 */
package app.lorbezo.commentary.listeners

import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lorbeZo.item.PlayItemUseCase
import app.review.subitem.SubItemReviewCheckState

class PlayItemUseCaseHandler(private val presenter: LorbeZoResultPresenter) :
  Function1<PlayItemUseCase, Unit> {

  override fun invoke(playItemUseCase: PlayItemUseCase) {
    // This is stored first so that later finishForce calls can pause the session.
    presenter.playItemUseCase = playItemUseCase

    presenter.view.showSubItemResults(
      presenter.itemNo,
      presenter.resultViewModels
    )
    when (presenter.reviewCheckTutorialStatePreference.subItemReviewCheckState) {
      SubItemReviewCheckState.SHOWN -> {
        // Do nothing
      }

      SubItemReviewCheckState.NOT_SHOWN -> {
        presenter.view.setupReviewCheckbox()
      }
    }
  }

}
