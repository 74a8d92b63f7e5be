/*
 * Forwards the current reminder settings to the view model's saveRequest when the save control is
 * clicked, and does nothing if no settings are loaded.
 */
package app.zalvelin.reminder.menu.listener;

import android.view.View;

import app.reminder.settings.ui.ReminderSettingsUiModel;

import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.menu.ReminderMenuSettingFragment;
import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.menu.ReminderMenuSettingViewModel;

public final class ReminderSaveClickListener implements View.OnClickListener {

    public final ReminderMenuSettingFragment fragment;

    public ReminderSaveClickListener(ReminderMenuSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ReminderMenuSettingFragment fragment = this.fragment;

        ReminderMenuSettingViewModel viewModel = fragment.getViewModel();
        ReminderSettingsUiModel setting = viewModel.settings.getValue();

        if (setting == null) {
            return;
        }
        // Unlike the toggle listeners, this posts the settings object unchanged and builds no
        // RemindTime.
        viewModel.saveRequest.postValue(setting);
    }
}
