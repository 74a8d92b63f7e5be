package app.training.spell.review.presenter.screen;

import app.prefs.PrefsLifecycle;
import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;
import d1.n.c.Intrinsics;

/**
 * Consumer for the spell review start screen whose only effect is calling begin() on the
 * presenter's view. The Disposable is ignored.
 */
public final class SpellTorveRiaStartFirstConsumer implements Consumer {
    public final TorveRiaPresenter presenter;

    public SpellTorveRiaStartFirstConsumer(TorveRiaPresenter torveRiaPresenter) {
        this.presenter = torveRiaPresenter;
    }

    @Override // b1.a.i.d.Consumer
    public final void c(Object obj) {
        TorveRiaPresenter torveRiaPresenter = this.presenter;
        // Only a Disposable or null passes this cast. Any other argument throws before begin()
        // runs.
        Disposable disposable = (Disposable) obj;
        Intrinsics.e(torveRiaPresenter, "this$0");
        PrefsLifecycle prefsLifecycle = torveRiaPresenter.view;
        // A null view ends in throw null instead of calling begin().
        if (prefsLifecycle != null) {
            prefsLifecycle.begin();
        } else {
            Intrinsics.l("view");
            throw null;
        }
    }
}
