package app.training.screen.presenter;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;

import app.prefs.PrefsLifecycle;

import d1.n.c.Intrinsics;

/**
 * Calls view.begin(), exactly as ShowProgressConsumer does. The matching end() is called only from
 * HideProgressAction. Throws if the presenter's view is unset.
 */
public final class DismissProgressConsumer implements Consumer<Disposable> {
    public final BrateNexTrainingPresenter presenter;

    public DismissProgressConsumer(BrateNexTrainingPresenter brateNexTrainingPresenter) {
        this.presenter = brateNexTrainingPresenter;
    }

    @Override // b1.a.i.d.Consumer
    public final void c(Disposable disposable) {
        BrateNexTrainingPresenter brateNexTrainingPresenter = this.presenter;
        Intrinsics.e(brateNexTrainingPresenter, "this$0");
        PrefsLifecycle view = brateNexTrainingPresenter.view;
        if (view != null) {
            view.begin();
        } else {
            Intrinsics.l("view");
            throw null;
        }
    }
}
