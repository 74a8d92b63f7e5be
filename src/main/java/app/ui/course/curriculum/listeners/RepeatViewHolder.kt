/*
 * Row holder for a RadioPairBinding layout, plus the SettingOption it displays, which holds a
 * RepeatMode.
 */
package app.ui.course.curriculum.listeners

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioPairBinding
import lesson.repeat.RepeatMode
import app.room.model.ValueObject
import app.training.setting.rx.SettingOption
import app.ui.diff.ListItem.TextItem

class RepeatViewHolder(val binding: RadioPairBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * content can be omitted and then defaults to a TextItem, and equality covers both properties.
     */
    data class RepeatItem(override val content: ValueObject<String> = TextItem("repeat"),
                      val repeatMode: RepeatMode) : SettingOption()
}
