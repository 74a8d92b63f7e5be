/*
 * Asks the first-time reminder setup to close: a click emits the view model's closeEvent, and
 * whatever observes that event does the closing.
 */
package app.reminder.firstsetting.listener;

import android.view.View;

import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.first.ReminderFirstSettingFragment;

public final class ReminderFirstSettingBackClickListener implements View.OnClickListener {
    public final ReminderFirstSettingFragment fragment;

    public ReminderFirstSettingBackClickListener(ReminderFirstSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().closeEvent.emit();
    }
}
