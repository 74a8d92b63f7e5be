/*
 * Runs as an RxJava Action that tells the shadowing presenter's view to dismiss its progress
 * indicator, reading the view through the presenter each time it runs.
 */
package app.presentation.curriculum.shadowing;

import kotlin.jvm.internal.Intrinsics;

public final class DismissRunnable implements io.reactivex.rxjava3.functions.Action {
    public final ShadowingPresenter presenter;

    public DismissRunnable(ShadowingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ShadowingPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ShadowingView view = presenter.view;
        if (view != null) {
            view.dismissProgress();
        } else {
            // A null view means the presenter's view was never set, so this call throws
            // UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
