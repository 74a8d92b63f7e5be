/*
 * Receives a Disposable, casts it without using it, and shows the progress indicator on the
 * presenter's view.
 */
package app.training.review.feedback;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SpellTorveRiaFirstConsumer implements Consumer {
    public final ReviewFeedbackPresenter presenter;

    public SpellTorveRiaFirstConsumer(ReviewFeedbackPresenter reviewFeedbackPresenter) {
        this.presenter = reviewFeedbackPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        ReviewFeedbackPresenter reviewFeedbackPresenter = this.presenter;
        // A non-Disposable argument fails this cast with ClassCastException before the view is
        // touched.
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(reviewFeedbackPresenter, "this$0");
        // The view is read at call time. If the presenter's view was never set, Intrinsics throws
        // UninitializedPropertyAccessException naming it.
        FeedbackView feedbackView = reviewFeedbackPresenter.view;
        if (feedbackView != null) {
            feedbackView.showProgress();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
