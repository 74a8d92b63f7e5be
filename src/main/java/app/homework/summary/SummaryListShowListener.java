/*
 * A subscription callback on the summary list view model. The Disposable it receives is ignored,
 * and only the loading flag changes.
 */
package app.homework.summary;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import jp.prideno.ecp.android.traininghomework.ui.summaryList.HomeworkSummaryListViewModel;

// Shows the loading state on subscription.
public final class SummaryListShowListener implements Consumer<Disposable> {
    public final HomeworkSummaryListViewModel viewModel;

    @Override
    public final void accept(Disposable disposable) {
        // Posted rather than set so it works from whatever thread subscribes.
        // SummaryListHideRunnable later resets it to false.
        viewModel.loading.postValue(Boolean.TRUE);
    }

    public SummaryListShowListener(HomeworkSummaryListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
