package app.progress.callback;

import d1.n.c.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.warning.weekly.WeeklyUnreportedWarningViewModel;

/**
 * Action that clears the view model's loading flag. LoadingSetConsumer sets the same flag to true.
 */
public final class ResetLoadingRunnable implements b1.a.i.d.a {
    public final WeeklyUnreportedWarningViewModel viewModel;

    public ResetLoadingRunnable(WeeklyUnreportedWarningViewModel weeklyUnreportedWarningViewModel) {
        this.viewModel = weeklyUnreportedWarningViewModel;
    }

    @Override // b1.a.i.d.a
    public final void run() {
        WeeklyUnreportedWarningViewModel weeklyUnreportedWarningViewModel = this.viewModel;
        Intrinsics.e(weeklyUnreportedWarningViewModel, "this$0");
        weeklyUnreportedWarningViewModel.loading.j(Boolean.FALSE);
    }
}
