/*
 * A click listener for the study record summary screen that reads the current summary from the
 * fragment's view model. When that summary reports study continuation days, it pushes the restored
 * day count into the model's close event.
 */
package app.studyrecord.tutorial;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.studySummaryRecord.StudyRecordSummaryFragment;
import jp.prideno.ecp.android.selverix.ui.studySummaryRecord.StudyRecordSummaryViewModel;

import app.study.model.StudyRecordSummary;

public final class ContinueStudyClickListener implements View.OnClickListener {
    public final StudyRecordSummaryFragment fragment;

    public ContinueStudyClickListener(StudyRecordSummaryFragment studyRecordSummaryFragment) {
        this.fragment = studyRecordSummaryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StudyRecordSummaryFragment studyRecordSummaryFragment = this.fragment;
        int i = StudyRecordSummaryFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(studyRecordSummaryFragment, "this$0");
        StudyRecordSummaryViewModel viewModel = studyRecordSummaryFragment.getViewModel();
        StudyRecordSummary summary = viewModel.studyRecordSummary.getValue();
        // A summary that has not loaded yet (null), or one that reports no continuation days,
        // makes the click a no-op. For example, with studyContinuationDaysAfterRestored of 5,
        // closeEvent receives 5.
        if (summary != null && summary.getHasStudyContinuationDays()) {
            // setValue rather than postValue is fine here because click callbacks run on the main
            // thread, so observers get the value at once.
            viewModel.closeEvent.setValue(Integer.valueOf(summary.studyContinuationDaysAfterRestored));
        }
    }
}
