package app.training.spell.review.presenter.screen;

import app.prefs.PrefsLifecycle;
import b1.a.i.d.Action;
import d1.n.c.Intrinsics;

/**
 * Same as the first spell start runnable: it calls end() on the presenter's view when run.
 */
public final class SpellTorveRiaStartSecondRunnable implements Action {
    public final TorveRiaPresenter presenter;

    public SpellTorveRiaStartSecondRunnable(TorveRiaPresenter torveRiaPresenter) {
        this.presenter = torveRiaPresenter;
    }

    @Override // b1.a.i.d.Action
    public final void run() {
        TorveRiaPresenter torveRiaPresenter = this.presenter;
        Intrinsics.e(torveRiaPresenter, "this$0");
        PrefsLifecycle prefsLifecycle = torveRiaPresenter.view;
        // The view is read at run time. If it is null, end() is skipped and the branch ends in
        // throw null.
        if (prefsLifecycle != null) {
            prefsLifecycle.end();
        } else {
            Intrinsics.l("view");
            throw null;
        }
    }
}
