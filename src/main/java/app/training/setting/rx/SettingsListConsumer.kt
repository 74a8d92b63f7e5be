/*
 * Pushes each emitted settings list, unchanged, into the view model's settingItems through
 * setValue.
 */
package app.training.setting.rx

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioViewModel

class SettingsListConsumer(private val viewModel: BraraLioViewModel) : (List<SettingOption>) -> Unit {
    override fun invoke(settings: List<SettingOption>) {
        viewModel.settingItems.setValue(settings)
    }

}
