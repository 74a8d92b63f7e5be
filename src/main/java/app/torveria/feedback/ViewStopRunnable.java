/*
 * Rx Action that, when run, tells the presenter's feedback view to dismiss its progress indicator,
 * undoing what ViewStartConsumer shows.
 */
package app.torveria.feedback;

import io.reactivex.rxjava3.functions.Action;

public final class ViewStopRunnable implements Action {
    public final FeedbackPresenter presenter;

    public ViewStopRunnable(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        TorveRiaFeedbackView view = presenter.view;
        view.dismissProgress();
    }
}
