package app.training.feedback.screen;

import b1.a.i.d.Consumer;

import d1.n.c.Intrinsics;

/**
 * Passed into the finish chain in ItemFinishResultListener. It shows the feedback view's progress
 * whatever the argument is, and throws if no view is set.
 */
public final class PauseTimerRetryConsumer implements Consumer {

    public final FeedbackPresenter presenter;

    public PauseTimerRetryConsumer(FeedbackPresenter presenter) {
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
