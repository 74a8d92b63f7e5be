/*
 * Rebuilds the setting list with each RepeatItem row given the new repeat mode and stores it in
 * settingItems.
 */
package app.training.setting.rx

import app.ui.course.curriculum.listeners.RepeatViewHolder.RepeatItem
import lesson.repeat.RepeatMode
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioViewModel

class RepeatModeChangeAction(private val viewModel: BraraLioViewModel) :
    (RepeatMode) -> Unit {

    override fun invoke(repeatMode: RepeatMode) {
        // For example, [RepeatItem(old mode), other row] becomes [RepeatItem copy with repeatMode,
        // same other row], in the same order.
        val newItems = viewModel.settingItems.value?.map {
            if (it is RepeatItem) {
                it.copy(repeatMode = repeatMode)
            } else {
                it
            }
        }
        viewModel.settingItems.value = newItems
    }

}
