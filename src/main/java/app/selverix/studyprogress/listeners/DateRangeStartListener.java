/*
 * Click handler that starts picking the start of the study progress date range: it posts the
 * current start date, the end date and 1970-01-01 to dateRangeEvents, then marks the start as the
 * selection target.
 */
package app.selverix.studyprogress.listeners;

import android.view.View;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

import jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressFragment;
import jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressViewModel;

public final class DateRangeStartListener implements View.OnClickListener {
    public final /* synthetic */ StudyProgressFragment fragment;

    public DateRangeStartListener(StudyProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        StudyProgressFragment fragment = this.fragment;
        int i = StudyProgressFragment.ADD_ITEM_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        StudyProgressViewModel viewModel = fragment.getViewModel();
        LocalDate startDate = viewModel.startDate.getValue();
        // If either date is unset the click returns without posting or changing selectionTarget.
        if (startDate == null) {
            return;
        }
        LocalDate endDate = viewModel.endDate.getValue();
        if (endDate == null) {
            return;
        }
        // Mirrors the end picker's triple, which puts today and the start date where this one puts
        // the end date and the fixed 1970-01-01.
        viewModel.dateRangeEvents.setValue(new Triple<>(startDate, endDate, LocalDate.of(1970, 1, 1)));
        viewModel.selectionTarget = StudyProgressViewModel.SelectionTarget.Start;
    }
}
