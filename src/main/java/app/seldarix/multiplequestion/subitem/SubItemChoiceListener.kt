/*
 * Callback for a tap on one choice that carries the sub-item and the tapped choice but no page
 * position.
 */
package app.seldarix.multiplequestion.subitem

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.choice.ChoiceViewModel

interface SubItemChoiceListener {
    fun onSubItemChoiceSelected(subItemViewModel: SubItemViewModel, selectedChoiceViewModel: ChoiceViewModel)
}
