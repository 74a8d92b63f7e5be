package app.torveria.feedback;

import b1.a.i.d.Consumer;

/**
 * Shows progress on the presenter's view. The value it receives is ignored.
 */
public final class ViewStartConsumer implements Consumer {
    public final FeedbackPresenter presenter;

    public ViewStartConsumer(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // b1.a.i.d.Consumer
    public final void c(Object it) {
        FeedbackView view = presenter.view;
        view.showProgress();
    }
}
