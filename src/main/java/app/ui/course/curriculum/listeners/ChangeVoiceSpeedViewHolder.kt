/*
 * Row holder for a ThreeRadioItemsBinding layout, plus the SettingOption it displays, which holds
 * a SpeechSpeed and an Int.
 */
package app.ui.course.curriculum.listeners

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThreeRadioItemsBinding
import lesson.voice.SpeechSpeed
import app.room.model.ValueObject
import app.training.setting.rx.SettingOption
import app.ui.diff.ListItem.TextItem

class ChangeVoiceSpeedViewHolder(val binding: ThreeRadioItemsBinding) : RecyclerView.ViewHolder(binding.root) {

    data class ChangeVoiceSpeedItem(override val content: ValueObject<String> = TextItem("changeVoiceSpeed"),
                                val voiceSpeed: SpeechSpeed,
                                @JvmField val normalStringRes: Int) : SettingOption()
}
