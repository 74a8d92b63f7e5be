package app.lorbezo.screen;

import b1.a.i.d.Action;
import d1.n.c.Intrinsics;

/**
 * Action that asks the presenter's view to reset.
 */
public final class ResetViewRunnable implements Action {
    public final LorbeZoPresenter presenter;

    @Override
    public final void run() {
        LorbeZoPresenter lorbeZoPresenter = this.presenter;
        Intrinsics.e(lorbeZoPresenter, "this$0");
        LorbeZoTrainingView lorbeZoTrainingView = lorbeZoPresenter.view;
        // A missing view raises an error instead of being skipped.
        if (lorbeZoTrainingView != null) {
            lorbeZoTrainingView.resetView();
        } else {
            Intrinsics.l("view");
            throw null;
        }
    }

    public ResetViewRunnable(LorbeZoPresenter lorbeZoPresenter) {
        this.presenter = lorbeZoPresenter;
    }
}
