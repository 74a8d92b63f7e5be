/*
 * An RxJava consumer that ignores the value it receives and marks the weekly unreported-warning
 * view model as busy by posting true to its loading LiveData. ResetLoadingRunnable posts the
 * matching false.
 */
package app.progress.callback;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.warning.weekly.WeeklyUnreportedWarningViewModel;

public final class LoadingSetConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final WeeklyUnreportedWarningViewModel viewModel;

    public LoadingSetConsumer(WeeklyUnreportedWarningViewModel weeklyUnreportedWarningViewModel) {
        this.viewModel = weeklyUnreportedWarningViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        WeeklyUnreportedWarningViewModel weeklyUnreportedWarningViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(weeklyUnreportedWarningViewModel, "this$0");
        // postValue is used rather than setValue, so this can run on any scheduler thread;
        // LiveData delivers the value on the main thread.
        weeklyUnreportedWarningViewModel.loading.postValue(Boolean.TRUE);
    }
}
