/*
 * No-argument action that only emits the settings view model's navigationEvent when invoked.
 */
package app.training.setting.rx

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioViewModel

class SettingDismissAction(private val viewModel: BraraLioViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.navigationEvent.emit()
    }

}
