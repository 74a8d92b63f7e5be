/*
 * Rx Action that, when run, takes the CounselingPresenter's view and asks it to hide its loading
 * indicator.
 */
package app.counseling;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsInitRunnable implements Action {

    public final CounselingPresenter presenter;

    public SettingsInitRunnable(CounselingPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public final void run() {
        final CounselingPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        LoadingView view = presenter.view;
        // Running this before the presenter's view is assigned throws
        // UninitializedPropertyAccessException, so hideLoading is reached only once the view
        // exists.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.hideLoading();
    }
}
