/*
 * Stores the event emitted by the review dialog source in the shared flag holder;
 * ContinuousDialogFunction attaches it with doOnSuccess.
 */
package app.training.feedback.screen2;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResultStateConsumer implements Consumer {
    public final FeedbackPresenter.ScreenFlagHolder state;

    @Override
    public final void accept(final Object obj) {
        // Any value that is not a ReviewDialogEvent fails this cast.
        this.state.reviewDialogEvent = (FeedbackPresenter.ReviewDialogEvent) obj;
    }

    public ResultStateConsumer(final FeedbackPresenter.ScreenFlagHolder state) {
        this.state = state;
    }
}
