/*
 * Callback that receives a tapped choice together with the pager page position and the sub-item it
 * belongs to.
 */
package app.seldarix.multiplequestion.subitem

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.choice.ChoiceViewModel

interface ChoiceSelectionListener {
    fun onChoiceSelected(position: Int, subItemViewModel: SubItemViewModel, selectedChoiceViewModel: ChoiceViewModel)
}
