/*
 * Rebuilds the setting list so every KeyboardItem carries the new keyboard type, then stores the
 * rebuilt list in settingItems.
 */
package app.training.setting.rx

import app.ui.course.curriculum.listeners.KeyboardViewHolder.KeyboardItem
import lesson.scope.FilterScope as KeyboardType
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioViewModel

class KeyboardTypeChangeAction(private val viewModel: BraraLioViewModel) :
    (KeyboardType) -> Unit {

    override fun invoke(keyboardType: KeyboardType) {
        // copy creates new instances only for KeyboardItem rows; when the list is null, null is
        // stored back.
        val newItems = viewModel.settingItems.value?.map {
            if (it is KeyboardItem) {
                it.copy(keyboardType = keyboardType)
            } else {
                it
            }
        }
        viewModel.settingItems.value = newItems
    }

}
