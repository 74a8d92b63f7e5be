/*
 * Action that sets the view model's loading flag to false and then emits navigationEvent, in that
 * order; SettingDismissAction only emits.
 */
package app.training.setting.rx

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioViewModel

class SettingResetAction(private val viewModel: BraraLioViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.loading.value = false
        viewModel.navigationEvent.emit()
    }

}
