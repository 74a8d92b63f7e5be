/*
 * Rx consumer that ignores its argument and calls showProgress on the feedback presenter's view.
 * ItemFinishResultListener passes it to doOnSubscribe.
 */
package app.training.feedback.screen;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PauseTimerRetryConsumer implements Consumer {

    public final FeedbackPresenter presenter;

    public PauseTimerRetryConsumer(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        FeedbackPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        FeedbackView view = presenter.view;
        // An unassigned view throws Kotlin's uninitialized-property exception.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.showProgress();
    }
}
