package app.training.multiplequestion.controller;

import d1.n.c.Intrinsics;
import b1.a.i.d.Action;

/**
 * Hides the loading indicator on the presenter's view when run.
 */
public final class HideViewAction implements Action {
    public final TrainingPresenter presenter;


    public HideViewAction(TrainingPresenter trainingPresenter) {
        this.presenter = trainingPresenter;
    }

    @Override
    public final void run() {
        TrainingPresenter trainingPresenter = this.presenter;
        Intrinsics.e(trainingPresenter, "this$0");
        // If no view is set yet, this throws instead of skipping.
        TrainingView view = trainingPresenter.view;
        if (view == null) {
            Intrinsics.l("view");
            throw null;
        }
        view.hideLoading();
    }
}
