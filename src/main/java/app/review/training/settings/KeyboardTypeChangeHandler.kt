/*
 * Applies a newly chosen keyboard type by rebuilding the presenter's view model with each
 * KeyboardItem copied to the new type. Other items are left as they are, in the same order. A
 * missing view model makes the call do nothing.
 */
package app.review.training.settings

import app.ui.course.curriculum.listeners.KeyboardViewHolder.KeyboardItem
import lesson.scope.FilterScope as KeyboardType

internal class KeyboardTypeChangeHandler(private val presenter: TorveRiaSettingPresenter) :
    (KeyboardType) -> Unit {

  override fun invoke(keyboardType: KeyboardType) {
    val currentItems = presenter.viewModel?.viewHolderItemList ?: return
    presenter.setViewModel(TorveRiaSettingViewModel(
      viewHolderItemList = currentItems.map {
        if (it is KeyboardItem) {
          it.copy(keyboardType = keyboardType)
        } else {
          it
        }
      }
    ))
  }
}
