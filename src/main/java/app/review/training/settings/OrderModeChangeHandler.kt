/*
 * Applies a newly chosen order mode by building a new settings view model in which each OrderItem
 * carries the new mode. Every other item is reused unchanged. The handler stops at once if the
 * presenter holds no view model.
 */
package app.review.training.settings

import app.ui.course.curriculum.listeners.OrderViewHolder.OrderItem
import lesson.order.OrderMode as TrainingOrderMode

class OrderModeChangeHandler(private val presenter: TorveRiaSettingPresenter) : (TrainingOrderMode) -> Unit {

  override fun invoke(orderMode: TrainingOrderMode) {
    val currentItems = presenter.viewModel?.viewHolderItemList ?: return

    presenter.setViewModel(
      TorveRiaSettingViewModel(
        viewHolderItemList = currentItems.map {
          when (it) {
            is OrderItem -> it.copy(orderMode = orderMode)
            else -> it
          }
        }
      )
    )
  }
}
