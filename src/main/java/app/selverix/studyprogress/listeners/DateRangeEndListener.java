/*
 * Click handler that starts picking the end of the study progress date range: it posts the current
 * end date together with today and the start date to the view model's dateRangeEvents, then marks
 * the end as the selection target.
 */
package app.selverix.studyprogress.listeners;

import android.view.View;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

import jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressFragment;
import jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressViewModel;

public final class DateRangeEndListener implements View.OnClickListener {
    public final /* synthetic */ StudyProgressFragment fragment;

    public DateRangeEndListener(StudyProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        StudyProgressFragment fragment = this.fragment;
        int i = StudyProgressFragment.ADD_ITEM_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        StudyProgressViewModel viewModel = fragment.getViewModel();
        LocalDate endDate = viewModel.endDate.getValue();
        // If either date has no value the click does nothing and selectionTarget keeps its old
        // value.
        if (endDate == null) {
            return;
        }
        LocalDate startDate = viewModel.startDate.getValue();
        if (startDate == null) {
            return;
        }
        viewModel.dateRangeEvents.setValue(new Triple<>(endDate, LocalDate.now(), startDate));
        viewModel.selectionTarget = StudyProgressViewModel.SelectionTarget.End;
    }
}
