/*
 * Rx Consumer that ignores its argument and tells the presenter's feedback view to show progress;
 * ViewStopRunnable dismisses that progress again.
 */
package app.torveria.feedback;

import io.reactivex.rxjava3.functions.Consumer;

public final class ViewStartConsumer implements Consumer {
    public final FeedbackPresenter presenter;

    public ViewStartConsumer(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object it) {
        TorveRiaFeedbackView view = presenter.view;
        view.showProgress();
    }
}
