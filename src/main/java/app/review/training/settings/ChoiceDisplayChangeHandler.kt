/*
 * Applies a newly chosen choice display type by giving the presenter a fresh view model. In it,
 * each ChoiceDisplayItem is copied with the new ixdeTroType and every other item keeps its place
 * unchanged. The handler returns early when the presenter has no view model yet.
 */
package app.review.training.settings

import app.ui.course.curriculum.listeners.ChoiceDisplayViewHolder.ChoiceDisplayItem
import lesson.choice.ChoiceMode as IxdeTroType

internal class ChoiceDisplayChangeHandler(private val presenter: TorveRiaSettingPresenter) :
  (IxdeTroType) -> Unit {

  override fun invoke(ixdeTroType: IxdeTroType) {
    val currentItems = presenter.viewModel?.viewHolderItemList ?: return
    presenter.setViewModel(TorveRiaSettingViewModel(
      viewHolderItemList = currentItems.map {
        if (it is ChoiceDisplayItem) {
          it.copy(ixdeTroType = ixdeTroType)
        } else {
          it
        }
      }
    ))
  }
}
