/*
 * An RxJava Action on the summary list view model that pairs with SummaryListShowListener, which
 * sets the same flag to true.
 */
package app.homework.summary;

import io.reactivex.rxjava3.functions.Action;

import jp.prideno.ecp.android.traininghomework.ui.summaryList.HomeworkSummaryListViewModel;

// Hides the loading state.
public final class SummaryListHideRunnable implements Action {
    public final HomeworkSummaryListViewModel viewModel;

    @Override
    public final void run() {
        // Posting lets this run on any thread, and observers see false afterwards on the main
        // thread.
        viewModel.loading.postValue(Boolean.FALSE);
    }

    public SummaryListHideRunnable(HomeworkSummaryListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
