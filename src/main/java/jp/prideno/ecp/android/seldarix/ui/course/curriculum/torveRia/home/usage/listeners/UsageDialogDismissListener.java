/*
 * Dismisses the dialog held by the usage dialog's presenter whenever the attached view is clicked;
 * it ignores the clicked view and looks up the presenter again on each click.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home.usage.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home.usage.TorveRiaUsageDialog;

public final class UsageDialogDismissListener implements View.OnClickListener {

    public final TorveRiaUsageDialog dialog;

    public UsageDialogDismissListener(@NonNull TorveRiaUsageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View ignoredView) {
        ReviewStateDialog view = dialog.getPresenter().dialog;
        view.dismiss();
    }
}
