/*
 * Applies a newly chosen answer mode by rebuilding the presenter's settings view model. Only
 * AnswerModeItem entries are replaced, with copies holding the new mode, and all other items are
 * kept. Nothing happens while the presenter has no view model.
 */
package app.review.training.settings

import app.ui.course.curriculum.listeners.AnswerModeViewHolder.AnswerModeItem
import lesson.skill.SkillType as AnswerMode

internal class AnswerModeChangeHandler(private val presenter: TorveRiaSettingPresenter) :
    (AnswerMode) -> Unit {

  override fun invoke(answerMode: AnswerMode) {
    val currentItems = presenter.viewModel?.viewHolderItemList ?: return

    presenter.setViewModel(TorveRiaSettingViewModel(
      viewHolderItemList = currentItems.map { item ->
        if (item is AnswerModeItem) {
          item.copy(answerMode = answerMode)
        } else {
          item
        }
      }
    ))
  }
}
