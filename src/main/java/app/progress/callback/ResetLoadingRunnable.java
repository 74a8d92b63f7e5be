/*
 * An RxJava action that clears the weekly unreported-warning view model's busy state by posting
 * false to its loading LiveData. It pairs with LoadingSetConsumer, which posts true.
 */
package app.progress.callback;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.warning.weekly.WeeklyUnreportedWarningViewModel;

public final class ResetLoadingRunnable implements io.reactivex.rxjava3.functions.Action {
    public final WeeklyUnreportedWarningViewModel viewModel;

    public ResetLoadingRunnable(WeeklyUnreportedWarningViewModel weeklyUnreportedWarningViewModel) {
        this.viewModel = weeklyUnreportedWarningViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        WeeklyUnreportedWarningViewModel weeklyUnreportedWarningViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(weeklyUnreportedWarningViewModel, "this$0");
        // postValue is safe to call from a worker thread, which matters because RxJava may run the
        // action off the main thread.
        weeklyUnreportedWarningViewModel.loading.postValue(Boolean.FALSE);
    }
}
