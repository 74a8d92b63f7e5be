/*
 * RxJava consumer that sets the view model's loading flag to true when it receives a Disposable,
 * as it does when used with doOnSubscribe in the study progress search.
 */
package app.selverix.studyprogress.listeners;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressViewModel;

public final class ProgressLoadSuccessListener implements Consumer {
    public final /* synthetic */ StudyProgressViewModel viewModel;
    public ProgressLoadSuccessListener(final StudyProgressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object obj) {
        final StudyProgressViewModel viewModel = this.viewModel;
        final Disposable disposable = (Disposable)obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The flag is raised on subscription, before any result arrives;
        // ProgressLoadCompleteListener lowers it again.
        viewModel.loading.setValue(Boolean.TRUE);
    }
}
