/*
 * Applies a chosen order mode by mapping the setting list, copying only OrderItem rows with the
 * new mode, and assigning the result.
 */
package app.training.setting.rx

import app.ui.course.curriculum.listeners.OrderViewHolder.OrderItem
import lesson.order.OrderMode as TrainingOrderMode
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioViewModel

class OrderModeChangeAction(private val viewModel: BraraLioViewModel) :
    (TrainingOrderMode) -> Unit {

    override fun invoke(orderMode: TrainingOrderMode) {
        val newItems = viewModel.settingItems.value?.map {
            if (it is OrderItem) {
                it.copy(orderMode = orderMode)
            } else {
                it
            }
        }
        // A new list is assigned instead of rows being changed in place, and a missing list stays
        // null.
        viewModel.settingItems.value = newItems
    }
}
