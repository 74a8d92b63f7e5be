/*
 * Click handler that, when its view is tapped, asks the owning ContinuousLearningDaysDialog to
 * share its learning-days image through shareLearningDaysImage.
 */
package app.selverix.continuous.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.continuous.ContinuousLearningDaysDialog;

public final class ContinuousDialogActionListener implements View.OnClickListener {
    public final /* synthetic */ ContinuousLearningDaysDialog dialog;

    public ContinuousDialogActionListener(ContinuousLearningDaysDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ContinuousLearningDaysDialog dialog = this.dialog;
        int i = ContinuousLearningDaysDialog.REQUEST_CODE;
        // Throws if the dialog reference is null, before any sharing is attempted.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.shareLearningDaysImage();
    }
}
