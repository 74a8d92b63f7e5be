/*
 * Rx Action that, when run, hides the loading indicator on the view held by the
 * CounselingPresenter it was built with.
 */
package app.counseling;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsErrorRunnable implements Action {

    public final CounselingPresenter presenter;

    public SettingsErrorRunnable(CounselingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        final CounselingPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        LoadingView view = presenter.view;
        // The presenter's view must be assigned before this runs; an unassigned view raises
        // UninitializedPropertyAccessException and the loading indicator stays visible.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.hideLoading();
    }
}
