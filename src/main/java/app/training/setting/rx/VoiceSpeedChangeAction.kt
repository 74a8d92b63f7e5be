/*
 * Applies a chosen voice speed by rebuilding the setting list with ChangeVoiceSpeedItem rows
 * copied to the new speed and assigning it back.
 */
package app.training.setting.rx

import app.ui.course.curriculum.listeners.ChangeVoiceSpeedViewHolder.ChangeVoiceSpeedItem
import lesson.voice.SpeechSpeed as VoiceSpeed
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioViewModel

class VoiceSpeedChangeAction(private val viewModel: BraraLioViewModel) :
    (VoiceSpeed) -> Unit {
    override fun invoke(voiceSpeed: VoiceSpeed) {
        // Other rows are reused unchanged, and with a null list the holder receives null again.
        val newItems = viewModel.settingItems.value?.map {
            if (it is ChangeVoiceSpeedItem) {
                it.copy(voiceSpeed = voiceSpeed)
            } else {
                it
            }
        }
        viewModel.settingItems.value = newItems
    }
}
