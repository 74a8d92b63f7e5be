/*
 * Receives a choice selection together with the sub-item's index and view model;
 * SubItemPagerAdapter hands it to each ChoiceAdapter.
 */
package subitem.adapter

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.choice.ChoiceViewModel

interface SubItemChoiceListener {

    fun onSubItemChoiceSelected(
        subItemIndex: Int,
        subItemViewModel: SubItemViewModel,
        choiceViewModel: ChoiceViewModel
    )
}
