/*
 * Rx consumer that ignores the value it receives and tells the feedback presenter's view to show
 * progress.
 */
package app.training.feedback.screen;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PauseTimerErrorConsumer implements Consumer {

    public final FeedbackPresenter presenter;

    public PauseTimerErrorConsumer(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        FeedbackPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        FeedbackView view = presenter.view;
        // A view that was never assigned throws Kotlin's uninitialized-property exception instead
        // of a NullPointerException.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.showProgress();
    }
}
