/*
 * Click handler that shows the restored continuation days from the presenter's latest study
 * summary. It reaches the presenter through the dialog and forwards the day count to the
 * presenter's view; with no summary or no day count the click does nothing.
 */
package app.selverix.continuous.listeners;

import android.view.View;

import app.study.model.StudyRecordSummary;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.continuous.ContinuousLearningDaysDialog;

public final class ContinuousDialogProgressListener implements View.OnClickListener {
    public final /* synthetic */ ContinuousLearningDaysDialog dialog;

    public ContinuousDialogProgressListener(ContinuousLearningDaysDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ContinuousLearningDaysDialog dialog = this.dialog;
        int i = ContinuousLearningDaysDialog.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        ContinuousLearningDaysPresenter presenter = dialog.getPresenter();
        StudyRecordSummary studyRecordSummary = presenter.latestSummary;
        // A missing summary or a null studyContinuationDaysAfterRestored both yield null and end
        // the click silently; a value of 5 calls showTimeType(5), and the view must already be set
        // on the presenter or UninitializedPropertyAccessException is thrown.
        Number number = studyRecordSummary == null ? null : studyRecordSummary.studyContinuationDaysAfterRestored;
        if (number != null) {
            int intValue = number.intValue();
            ContinuousLearningDaysView continuousLearningDaysView = presenter.view;
            if (continuousLearningDaysView != null) {
                continuousLearningDaysView.showTimeType(intValue);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
    }
}
