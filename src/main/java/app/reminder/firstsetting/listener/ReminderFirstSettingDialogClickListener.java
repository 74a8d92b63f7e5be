/*
 * Button handler for a dialog in the first-time reminder setup. It emits the view model's
 * closeEvent, the same event the back control emits.
 */
package app.reminder.firstsetting.listener;

import android.content.DialogInterface;

import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.first.ReminderFirstSettingFragment;

public final class ReminderFirstSettingDialogClickListener implements DialogInterface.OnClickListener {
    public final ReminderFirstSettingFragment fragment;

    public ReminderFirstSettingDialogClickListener(ReminderFirstSettingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Both the dialog and the pressed button index are ignored, so any button this listener is
     * attached to closes the setup in the same way.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        fragment.getViewModel().closeEvent.emit();
    }
}
