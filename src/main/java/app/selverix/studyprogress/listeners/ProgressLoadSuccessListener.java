package app.selverix.studyprogress.listeners;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;

import d1.n.c.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressViewModel;

/**
 * Despite its name, this runs when the search subscribes (doOnSubscribe), not on success. It sets
 * loading to true and ignores the Disposable.
 */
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
        viewModel.loading.j(Boolean.TRUE);
    }
}
