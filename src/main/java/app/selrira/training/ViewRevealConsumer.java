package app.selrira.training;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;

import d1.n.c.Intrinsics;

/**
 * Runs with the new subscription's Disposable, which goes unused, and shows progress. It throws
 * when the presenter has no view.
 */
public final class ViewRevealConsumer implements Consumer {
    public final TrainingFeedbackPresenter host;

    public ViewRevealConsumer(TrainingFeedbackPresenter host) {
        this.host = host;
    }

    @Override
    public final void c(Object obj) {
        TrainingFeedbackPresenter host = this.host;
        Disposable disposable = (Disposable) obj;
        Intrinsics.e(host, "this$0");
        FeedbackViewContract view = host.view;
        if (view == null) {
            Intrinsics.l("view");
            throw null;
        }
        view.showProgress();
    }
}
