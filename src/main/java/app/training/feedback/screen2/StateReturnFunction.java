/*
 * Map function that discards its input and returns the held flag holder; RetryDialogFunction uses
 * it as ContinuousDialogFunction uses ResultStateProvider.
 */
package app.training.feedback.screen2;

import io.reactivex.rxjava3.functions.Function;

public final class StateReturnFunction implements Function {
    public final FeedbackPresenter.ScreenFlagHolder state;

    public StateReturnFunction(final FeedbackPresenter.ScreenFlagHolder state) {
        this.state = state;
    }

    @Override
    public final Object apply(final Object obj) {
        return this.state;
    }
}
