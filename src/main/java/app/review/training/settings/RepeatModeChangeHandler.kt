/*
 * Applies a newly chosen repeat mode through setViewModel. The new list has each RepeatItem copied
 * with that mode and all other items untouched, in their original positions. There is no effect
 * while the presenter's view model is null.
 */
package app.review.training.settings

import app.ui.course.curriculum.listeners.RepeatViewHolder.RepeatItem
import lesson.repeat.RepeatMode

internal class RepeatModeChangeHandler(private val presenter: TorveRiaSettingPresenter) :
  (RepeatMode) -> Unit {

  override fun invoke(repeatMode: RepeatMode) {
    val currentItems = presenter.viewModel?.viewHolderItemList ?: return
    presenter.setViewModel(TorveRiaSettingViewModel(
      viewHolderItemList = currentItems.map {
        if (it is RepeatItem) {
          it.copy(repeatMode = repeatMode)
        } else {
          it
        }
      }
    ))
  }
}
