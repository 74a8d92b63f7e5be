/*
 * Passes the current first-time reminder setting to observers of saveSettingEvent when the save
 * control is clicked. The listener itself stores nothing.
 */
package app.reminder.firstsetting.listener;

import android.view.View;

import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.first.ReminderFirstSettingFragment;
import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.first.ReminderFirstSettingViewModel;

import app.reminder.settings.ui.ReminderSettingsUiModel;

public final class ReminderFirstSettingSaveClickListener implements View.OnClickListener {
    public final ReminderFirstSettingFragment fragment;

    public ReminderFirstSettingSaveClickListener(ReminderFirstSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ReminderFirstSettingViewModel model = fragment.getViewModel();
        ReminderSettingsUiModel setting = model.setting.getValue();
        // With no setting loaded the click is dropped; otherwise the current value is posted
        // unchanged.
        if (setting != null) {
            model.saveSettingEvent.postValue(setting);
        }
    }
}
