/*
 * Closes the reminder tutorial when its control is clicked by calling dismiss on the view held by
 * the dialog's presenter.
 */
package app.reminder.tutorial.listener;

import android.view.View;

import jp.prideno.ecp.android.zalvelin.ui.reminder.dialog.tutorial.ReminderTutorialDialog;

public final class ReminderTutorialDismissClickListener implements View.OnClickListener {
    public final ReminderTutorialDialog dialog;

    public ReminderTutorialDismissClickListener(ReminderTutorialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ReminderDialogView tutorialView = dialog.getPresenter().view;
        tutorialView.dismiss();
    }
}
