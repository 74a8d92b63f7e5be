package app.training.review.screen;

import app.prefs.PrefsLifecycle;
import b1.a.i.d.Action;
import d1.n.c.Intrinsics;

/**
 * Action whose only effect is calling end() on the presenter's view. It is the counterpart of the
 * consumers that call begin().
 */
public final class SelriRaBlankReviewFirstRunnable implements Action {
    public final TorveRiaPresenter presenter;

    public SelriRaBlankReviewFirstRunnable(TorveRiaPresenter torveRiaPresenter) {
        this.presenter = torveRiaPresenter;
    }

    @Override // b1.a.i.d.Action
    public final void run() {
        TorveRiaPresenter torveRiaPresenter = this.presenter;
        Intrinsics.e(torveRiaPresenter, "this$0");
        PrefsLifecycle prefsLifecycle = torveRiaPresenter.view;
        // The view is read when the action runs. If it is null, end() is skipped and the branch
        // ends in throw null.
        if (prefsLifecycle != null) {
            prefsLifecycle.end();
        } else {
            Intrinsics.l("view");
            throw null;
        }
    }
}
