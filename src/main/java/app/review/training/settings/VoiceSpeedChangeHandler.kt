/*
 * Applies a newly chosen voice speed by rebuilding the presenter's view model with each
 * ChangeVoiceSpeedItem copied to the new speed. Other items stay unchanged and in order. The
 * handler does nothing while the presenter has no view model.
 */
package app.review.training.settings

import app.ui.course.curriculum.listeners.ChangeVoiceSpeedViewHolder.ChangeVoiceSpeedItem
import lesson.voice.SpeechSpeed as VoiceSpeed

internal class VoiceSpeedChangeHandler(private val presenter: TorveRiaSettingPresenter) : (VoiceSpeed) -> Unit {

  override fun invoke(voiceSpeed: VoiceSpeed) {
    val currentItems = presenter.viewModel?.viewHolderItemList ?: return
    presenter.setViewModel(TorveRiaSettingViewModel(
      viewHolderItemList = currentItems.map {
        if (it is ChangeVoiceSpeedItem) {
          it.copy(voiceSpeed = voiceSpeed)
        } else {
          it
        }
      }
    ))
  }
}
