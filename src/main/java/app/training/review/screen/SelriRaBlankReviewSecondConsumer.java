package app.training.review.screen;

import app.prefs.PrefsLifecycle;
import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;
import d1.n.c.Intrinsics;

/**
 * Same as the first consumer: it calls begin() on the presenter's view and ignores the Disposable
 * it receives.
 */
public final class SelriRaBlankReviewSecondConsumer implements Consumer {
    public final TorveRiaPresenter presenter;

    public SelriRaBlankReviewSecondConsumer(TorveRiaPresenter torveRiaPresenter) {
        this.presenter = torveRiaPresenter;
    }

    @Override // b1.a.i.d.Consumer
    public final void c(Object obj) {
        TorveRiaPresenter torveRiaPresenter = this.presenter;
        // A non-Disposable argument throws ClassCastException here, so begin() is skipped.
        Disposable disposable = (Disposable) obj;
        Intrinsics.e(torveRiaPresenter, "this$0");
        PrefsLifecycle prefsLifecycle = torveRiaPresenter.view;
        // A null view never reaches begin(); the branch ends in throw null.
        if (prefsLifecycle != null) {
            prefsLifecycle.begin();
        } else {
            Intrinsics.l("view");
            throw null;
        }
    }
}
