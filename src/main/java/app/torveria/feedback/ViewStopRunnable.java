package app.torveria.feedback;

import b1.a.i.d.Action;

/**
 * Hides progress on the presenter's view, the counterpart of ViewStartConsumer.
 */
public final class ViewStopRunnable implements Action {
    public final FeedbackPresenter presenter;

    public ViewStopRunnable(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // b1.a.i.d.Action
    public final void run() {
        FeedbackView view = presenter.view;
        view.dismissProgress();
    }
}
