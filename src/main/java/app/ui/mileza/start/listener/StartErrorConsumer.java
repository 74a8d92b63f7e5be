package app.ui.mileza.start.listener;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;

import d1.n.c.Intrinsics;

import app.prefs.PrefsLifecycle;

/**
 * Ignores the Disposable it receives and calls begin on the presenter's view. A null view ends in
 * throw null.
 */
public final class StartErrorConsumer implements Consumer {
    public final TrainingStartPresenter viewModelHolder;

    public StartErrorConsumer(TrainingStartPresenter trainingStartPresenter) {
        this.viewModelHolder = trainingStartPresenter;
    }

    @Override
    public final void c(Object obj) {
        TrainingStartPresenter startPresenter = this.viewModelHolder;
        Disposable disposable = (Disposable) obj;
        Intrinsics.e(startPresenter, "this$0");
        PrefsLifecycle trainingView = startPresenter.view;
        if (trainingView != null) {
            trainingView.begin();
        } else {
            Intrinsics.l("view");
            throw null;
        }
    }
}
