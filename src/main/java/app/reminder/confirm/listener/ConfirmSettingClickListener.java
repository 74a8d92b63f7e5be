/*
 * Handles the setting control of the reminder notification setting confirmation dialog by
 * forwarding the click to the view held by the dialog's presenter.
 */
package app.reminder.confirm.listener;

import android.view.View;

import jp.prideno.ecp.android.zalvelin.ui.reminder.dialog.confirm.ConfirmReminderNotificationSettingDialog;

public final class ConfirmSettingClickListener implements View.OnClickListener {
    public final ConfirmReminderNotificationSettingDialog dialog;

    public ConfirmSettingClickListener(ConfirmReminderNotificationSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The view is read from the presenter on every click rather than kept in this listener.
        ConfirmReminderView settingView = dialog.getPresenter().view;
        settingView.onSettingClicked();
    }
}
