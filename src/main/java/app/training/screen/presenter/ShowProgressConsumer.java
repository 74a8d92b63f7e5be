package app.training.screen.presenter;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;

import app.prefs.PrefsLifecycle;

import d1.n.c.Intrinsics;

/**
 * Subscription hook of the session start chain that shows progress through view.begin(). The
 * disposable is not used. Throws if the presenter's view is unset.
 */
public final class ShowProgressConsumer implements Consumer<Disposable> {
    public final BrateNexTrainingPresenter presenter;

    public ShowProgressConsumer(BrateNexTrainingPresenter brateNexTrainingPresenter) {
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
