/*
 * Applies a chosen answer mode to the setting list by building a new list in which each
 * AnswerModeItem row is updated, then writing that list back.
 */
package app.training.setting.rx

import app.ui.course.curriculum.listeners.AnswerModeViewHolder.AnswerModeItem
import lesson.skill.SkillType as AnswerMode
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioViewModel

class AnswerModeChangeAction(private val viewModel: BraraLioViewModel) :
    (AnswerMode) -> Unit {

    override fun invoke(answerMode: AnswerMode) {
        // A null list maps to null and is stored again as null; rows that are not AnswerModeItem
        // are reused unchanged.
        val newItems = viewModel.settingItems.value?.map {
            if (it is AnswerModeItem) {
                it.copy(answerMode = answerMode)
            } else {
                it
            }
        }
        viewModel.settingItems.value = newItems
    }

}
