/*
 * Completion action that hides the progress indicator on the presenter's view.
 */
package app.lorbezo.screen;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ResetViewRunnable implements Action {
    public final LorbeZoPresenter presenter;

    @Override
    public final void run() {
        LorbeZoPresenter lorbeZoPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(lorbeZoPresenter, "this$0");
        LorbeZoTrainingView lorbeZoTrainingView = lorbeZoPresenter.view;
        if (lorbeZoTrainingView != null) {
            lorbeZoTrainingView.dismissProgress();
        } else {
            // The presenter's view is late-initialized, so running this action before the view is
            // set throws instead of silently skipping the dismissal.
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public ResetViewRunnable(LorbeZoPresenter lorbeZoPresenter) {
        this.presenter = lorbeZoPresenter;
    }
}
