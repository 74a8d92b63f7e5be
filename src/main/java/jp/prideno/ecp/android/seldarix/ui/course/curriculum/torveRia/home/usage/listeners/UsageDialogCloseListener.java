/*
 * Click handler for the usage dialog's close control: on each click it looks up the dialog's
 * presenter and dismisses the dialog object that presenter holds, not the clicked view.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home.usage.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home.usage.TorveRiaUsageDialog;

public final class UsageDialogCloseListener implements View.OnClickListener {

    public final TorveRiaUsageDialog dialog;

    public UsageDialogCloseListener(@NonNull TorveRiaUsageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View ignoredView) {
        ReviewStateDialog view = dialog.getPresenter().dialog;
        view.dismiss();
    }
}
