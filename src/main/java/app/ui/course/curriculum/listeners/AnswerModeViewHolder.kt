/*
 * Row holder for a DualLabelBinding layout, plus the SettingOption it displays, which holds a
 * SkillType.
 */
package app.ui.course.curriculum.listeners

import androidx.recyclerview.widget.RecyclerView
import app.databinding.DualLabelBinding
import lesson.skill.SkillType
import app.room.model.ValueObject
import app.training.setting.rx.SettingOption
import app.ui.diff.ListItem.TextItem

class AnswerModeViewHolder(val binding: DualLabelBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The generated equals covers content and answerMode, so items that keep the default content
     * differ only by answerMode.
     */
    data class AnswerModeItem(override val content: ValueObject<String> = TextItem("answerMode"),
                          val answerMode: SkillType) : SettingOption()
}
