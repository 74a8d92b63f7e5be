/*
 * Maps a choice mode, an order mode and a skill type into a new three-entry settings list, in that
 * order, one item each. No view model is needed because no item takes a label. Each call builds a
 * fresh list, so separate emissions share no list.
 */
package app.training.setting.rx

import app.ui.course.curriculum.listeners.AnswerModeViewHolder.AnswerModeItem
import app.ui.course.curriculum.listeners.ChoiceDisplayViewHolder.ChoiceDisplayItem
import app.ui.course.curriculum.listeners.OrderViewHolder.OrderItem
import io.reactivex.rxjava3.functions.Function3
import lesson.choice.ChoiceMode
import lesson.order.OrderMode
import lesson.skill.SkillType

class SpellSettingsCombiner : Function3<ChoiceMode, OrderMode, SkillType, MutableList<SettingOption>> {
    override fun apply(t1: ChoiceMode, t2: OrderMode, t3: SkillType): MutableList<SettingOption> {
        return mutableListOf(
            ChoiceDisplayItem(ixdeTroType = t1),
            OrderItem(orderMode = t2),
            AnswerModeItem(answerMode = t3)
        )
    }

}
