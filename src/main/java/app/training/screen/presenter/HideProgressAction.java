package app.training.screen.presenter;

import b1.a.i.d.Action;

import app.prefs.PrefsLifecycle;

import d1.n.c.Intrinsics;

/**
 * Counterpart of ShowProgressConsumer that ends the progress started by view.begin(). Throws if
 * the presenter's view is unset.
 */
public final class HideProgressAction implements Action {
    public final BrateNexTrainingPresenter presenter;

    public HideProgressAction(BrateNexTrainingPresenter brateNexTrainingPresenter) {
        this.presenter = brateNexTrainingPresenter;
    }

    @Override // b1.a.i.d.Action
    public final void run() {
        BrateNexTrainingPresenter brateNexTrainingPresenter = this.presenter;
        Intrinsics.e(brateNexTrainingPresenter, "this$0");
        PrefsLifecycle view = brateNexTrainingPresenter.view;
        if (view != null) {
            view.end();
        } else {
            Intrinsics.l("view");
            throw null;
        }
    }
}
