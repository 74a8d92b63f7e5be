package app.training.multiplequestion.controller;

import d1.n.c.Intrinsics;
import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;

/**
 * Calls showProgress on the presenter's view for each value received. A value that is not a
 * Disposable fails the cast.
 */
public final class ErrorConsumer implements Consumer {
    public final TrainingPresenter presenter;


    public ErrorConsumer(TrainingPresenter trainingPresenter) {
        this.presenter = trainingPresenter;
    }

    @Override
    public final void accept(Object obj) {
        TrainingPresenter trainingPresenter = this.presenter;
        Disposable disposable = (Disposable) obj;
        Intrinsics.e(trainingPresenter, "this$0");
        // With no view set, the call ends in an exception.
        TrainingView view = trainingPresenter.view;
        if (view == null) {
            Intrinsics.l("view");
            throw null;
        }
        view.showProgress();
    }
}
