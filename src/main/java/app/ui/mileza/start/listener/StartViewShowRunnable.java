package app.ui.mileza.start.listener;

import app.prefs.PrefsLifecycle;

import b1.a.i.d.Action;

import d1.n.c.Intrinsics;

/**
 * Calls end on the presenter's view. If the view is null, throw null raises a
 * NullPointerException.
 */
public final class StartViewShowRunnable implements Action {
    public final TrainingStartPresenter viewModelHolder;

    public StartViewShowRunnable(TrainingStartPresenter trainingStartPresenter) {
        this.viewModelHolder = trainingStartPresenter;
    }

    @Override
    public final void run() {
        TrainingStartPresenter startPresenter = this.viewModelHolder;
        Intrinsics.e(startPresenter, "this$0");
        PrefsLifecycle trainingView = startPresenter.view;
        if (trainingView != null) {
            trainingView.end();
        } else {
            Intrinsics.l("view");
            throw null;
        }
    }
}
