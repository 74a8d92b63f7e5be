package app.presentation.curriculum.training.start;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;

import d1.n.c.Intrinsics;

import app.prefs.PrefsLifecycle;

/**
 * Runs with the Disposable of a new subscription, which goes unused, and calls begin() on the
 * host's view.
 */
public final class ResultViewShowConsumer implements Consumer {
    public final StartTrainingPresenter host;

    public ResultViewShowConsumer(StartTrainingPresenter host) {
        this.host = host;
    }

    @Override
    public final void c(Object obj) {
        StartTrainingPresenter host = this.host;
        Disposable disposable = (Disposable) obj;
        Intrinsics.e(host, "this$0");
        PrefsLifecycle view = host.view;
        // A null view throws here instead of being skipped.
        if (view == null) {
            Intrinsics.l("view");
            throw null;
        }
        view.begin();
    }
}
