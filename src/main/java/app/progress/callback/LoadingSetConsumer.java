package app.progress.callback;

import d1.n.c.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.warning.weekly.WeeklyUnreportedWarningViewModel;

/**
 * Consumer that sets the loading flag to true whatever value it receives. ResetLoadingRunnable
 * clears the flag again.
 */
public final class LoadingSetConsumer implements b1.a.i.d.e {
    public final WeeklyUnreportedWarningViewModel viewModel;

    public LoadingSetConsumer(WeeklyUnreportedWarningViewModel weeklyUnreportedWarningViewModel) {
        this.viewModel = weeklyUnreportedWarningViewModel;
    }

    @Override // b1.a.i.d.e
    public final void c(Object obj) {
        WeeklyUnreportedWarningViewModel weeklyUnreportedWarningViewModel = this.viewModel;
        Intrinsics.e(weeklyUnreportedWarningViewModel, "this$0");
        weeklyUnreportedWarningViewModel.loading.j(Boolean.TRUE);
    }
}
