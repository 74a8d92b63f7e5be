package app.training.setting.rx

import app.ui.course.curriculum.listeners.ChoiceDisplayViewHolder.ChoiceDisplayItem
import lesson.choice.ChoiceMode as IxdeTroType
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioViewModel

class ChoiceDisplayChangeAction(private val viewModel: BraraLioViewModel) :
    (IxdeTroType) -> Unit {

    override fun invoke(ixdeTroType: IxdeTroType) {
        // If settingItems is null, null is written back. Only ChoiceDisplayItem rows take the new
        // ixdeTroType, and others pass through.
        val newItems = viewModel.settingItems.value?.map {
            if (it is ChoiceDisplayItem) {
                it.copy(ixdeTroType = ixdeTroType)
            } else {
                it
            }
        }
        viewModel.settingItems.value = newItems
    }

}
