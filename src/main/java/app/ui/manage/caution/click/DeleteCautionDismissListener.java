/*
 * Handles the dismiss-side click of the deletion caution dialog by closing it without running any
 * callback. It uses a state-loss-tolerant dismiss, so it still works after the host has saved its
 * state.
 */
package app.ui.manage.caution.click;

import android.view.View;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.caution.DeleteCautionDialog;

public final class DeleteCautionDismissListener implements View.OnClickListener {
    public final DeleteCautionDialog dialog;

    public DeleteCautionDismissListener(DeleteCautionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final DeleteCautionDialog self = dialog;
        self.dismissAllowingStateLoss();
    }
}
