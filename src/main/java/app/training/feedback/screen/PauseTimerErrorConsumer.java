package app.training.feedback.screen;

import b1.a.i.d.Consumer;

import d1.n.c.Intrinsics;

/**
 * Shows the feedback view's progress indicator and ignores its argument. It throws if no view is
 * set.
 */
public final class PauseTimerErrorConsumer implements Consumer {

    public final FeedbackPresenter presenter;

    public PauseTimerErrorConsumer(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        FeedbackPresenter presenter = this.presenter;
        Intrinsics.e(presenter, "this$0");
        FeedbackView view = presenter.view;
        if (view == null) {
            Intrinsics.l("view");
            throw null;
        }
        view.showProgress();
    }
}
