package app.ui.mileza.start.listener;

import app.prefs.PrefsLifecycle;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;

import d1.n.c.Intrinsics;

/**
 * Takes a Disposable, which is never used, and calls begin on the presenter's view. A null view
 * raises a NullPointerException.
 */
public final class StartErrorHandler implements Consumer {
    public final TrainingStartPresenter viewModelHolder;

    public StartErrorHandler(TrainingStartPresenter trainingStartPresenter) {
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
