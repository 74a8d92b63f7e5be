/*
 * Serves as the dialog action for SettingsErrorHandler; each call asks the view model's
 * settingsRefresher to refresh.
 */
package app.training.setting.rx

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioViewModel

class SettingsRefreshAction(private val viewModel: BraraLioViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.settingsRefresher.refresh()
    }

}
