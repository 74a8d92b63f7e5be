/*
 * Stores the event emitted by the retry dialog source in the flag holder's retryDialogEvent field;
 * RetryDialogFunction attaches it with doOnSuccess.
 */
package app.training.feedback.screen2;

import io.reactivex.rxjava3.functions.Consumer;

public final class ReviewStateConsumer implements Consumer {
    public final FeedbackPresenter.ScreenFlagHolder state;

    @Override
    public final void accept(final Object obj) {
        // Any value that is not a RetryDialogEvent fails this cast.
        this.state.retryDialogEvent = (FeedbackPresenter.RetryDialogEvent) obj;
    }

    public ReviewStateConsumer(final FeedbackPresenter.ScreenFlagHolder state) {
        this.state = state;
    }
}
