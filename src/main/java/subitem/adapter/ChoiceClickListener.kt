/*
 * Reports a choice picked within a sub-item; as a fun interface it accepts a lambda.
 */
package subitem.adapter

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.choice.ChoiceViewModel

fun interface OnSelectChoiceItemListener {

    fun onChoiceSelected(subItemViewModel: SubItemViewModel, choiceViewModel: ChoiceViewModel)
}
