/*
 * Handles the confirm button of a deletion caution dialog: it runs the dialog's delete-confirmed
 * callback when one is set, then closes the dialog.
 */
package app.ui.manage.caution.click;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.caution.DeleteCautionDialog;

public final class DeleteCautionConfirmListener implements View.OnClickListener {
    public final DeleteCautionDialog dialog;

    public DeleteCautionConfirmListener(DeleteCautionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final DeleteCautionDialog self = dialog;
        Function0<Unit> listener = self.getOnDeleteConfirmed();
        // The callback is optional. With none set, a click only dismisses the dialog.
        if (listener != null) {
            listener.invoke();
        }
        // The callback runs before the dismiss. The state-loss-tolerant dismiss still closes the
        // dialog after the host has saved its state, where a plain dismiss would throw.
        self.dismissAllowingStateLoss();
    }
}
