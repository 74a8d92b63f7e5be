package app.tornezo.start.listeners;

import b1.a.i.d.Action;

/**
 * Action that calls end() on the presenter's view, the counterpart to begin(). A null view ends in
 * throw null.
 */
public final class HideProgressAction implements Action {

    public final TrainingScreenState presenter;

    public HideProgressAction(TrainingScreenState presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        TrainingScreenState presenter = this.presenter;
        d1.n.c.Intrinsics.e(presenter, "this$0");
        TrainingView trainingView = presenter.view;
        if (trainingView != null) {
            trainingView.end();
        } else {
            d1.n.c.Intrinsics.l("view");
            throw null;
        }
    }
}
