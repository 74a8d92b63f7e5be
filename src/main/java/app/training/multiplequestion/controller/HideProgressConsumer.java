package app.training.multiplequestion.controller;

import d1.n.c.Intrinsics;
import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;

/**
 * Calls showProgress on the presenter's view for each value received. Each value is cast to
 * Disposable, and a value of another type throws ClassCastException.
 */
public final class HideProgressConsumer implements Consumer {
    public final TrainingPresenter presenter;


    public HideProgressConsumer(TrainingPresenter trainingPresenter) {
        this.presenter = trainingPresenter;
    }

    @Override
    public final void accept(Object obj) {
        TrainingPresenter trainingPresenter = this.presenter;
        Disposable disposable = (Disposable) obj;
        Intrinsics.e(trainingPresenter, "this$0");
        // An unset view throws instead of being skipped.
        TrainingView view = trainingPresenter.view;
        if (view == null) {
            Intrinsics.l("view");
            throw null;
        }
        view.showProgress();
    }
}
