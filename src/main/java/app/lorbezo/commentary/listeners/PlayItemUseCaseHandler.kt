package app.lorbezo.commentary.listeners

import app.course.lesson.item.playitem.PlayItemUseCase
import app.review.subitem.SubItemReviewCheckStore

class PlayItemUseCaseHandler(private val presenter: LorbeZoResultPresenter) :
  Function1<PlayItemUseCase, Unit> {

  override fun invoke(playItemUseCase: PlayItemUseCase) {
    // Stored first, so the presenter holds the use case before the view shows results.
    presenter.playItemUseCase = playItemUseCase

    presenter.view.showResults(
      presenter.itemNo,
      presenter.resultViewModels
    )
    // Only CHECKED adds a showReviewChecked call after the results.
    when (presenter.reviewCheckTutorialStatePreference.subItemReviewCheckState) {
      SubItemReviewCheckStore.CheckState.NOT_CHECKED -> {
        // Do nothing
      }

      SubItemReviewCheckStore.CheckState.CHECKED -> {
        presenter.view.showReviewChecked()
      }
    }
  }

}
