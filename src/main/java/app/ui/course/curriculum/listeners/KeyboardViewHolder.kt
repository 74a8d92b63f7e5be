/*
 * Row holder for a TwoLineSelectBinding layout, plus the SettingOption it displays, which holds a
 * FilterScope.
 */
package app.ui.course.curriculum.listeners

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoLineSelectBinding
import lesson.scope.FilterScope
import app.room.model.ValueObject
import app.training.setting.rx.SettingOption
import app.ui.diff.ListItem.TextItem

class KeyboardViewHolder(val binding: TwoLineSelectBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Equality compares content and keyboardType, so items with the default content differ only by
     * keyboardType.
     */
    data class KeyboardItem(override val content: ValueObject<String> = TextItem("keyboard"),
                        val keyboardType: FilterScope) : SettingOption()
}
