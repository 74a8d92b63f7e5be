package app.ui.course.curriculum.listeners

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoButtonBinding
import lesson.choice.ChoiceMode
import app.room.model.ValueObject
import app.training.setting.rx.SettingOption
import app.ui.diff.ListItem.TextItem

class ChoiceDisplayViewHolder(val binding: TwoButtonBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * All ChoiceDisplay instances share the default id, but data-class equality still compares
     * ixdeTroType.
     */
    data class ChoiceDisplayItem(override val content: ValueObject<String> = TextItem("choiceDisplay"),
                             val ixdeTroType: ChoiceMode) : SettingOption()
}
