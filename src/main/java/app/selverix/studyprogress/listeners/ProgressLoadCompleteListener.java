/*
 * RxJava Action that sets the view model's loading flag to false.
 */
package app.selverix.studyprogress.listeners;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressViewModel;

public final class ProgressLoadCompleteListener implements Action {
    public final /* synthetic */ StudyProgressViewModel viewModel;

    public ProgressLoadCompleteListener(StudyProgressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        StudyProgressViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Used in the search chain's doFinally, so it runs once after success, error or disposal,
        // clearing the flag that ProgressLoadSuccessListener raised.
        viewModel.loading.setValue(Boolean.FALSE);
    }
}
