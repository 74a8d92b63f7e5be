/*
 * Hides the progress indicator on the presenter's view when run, matching the showProgress call
 * made by SpellTorveRiaFirstConsumer.
 */
package app.training.review.feedback;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class SpellTorveRiaFirstRunnable implements Action {
    public final ReviewFeedbackPresenter presenter;

    public SpellTorveRiaFirstRunnable(ReviewFeedbackPresenter reviewFeedbackPresenter) {
        this.presenter = reviewFeedbackPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        ReviewFeedbackPresenter reviewFeedbackPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(reviewFeedbackPresenter, "this$0");
        // The view is read when the action runs. If it is still unset, an
        // UninitializedPropertyAccessException naming view is thrown and the progress stays
        // visible.
        FeedbackView feedbackView = reviewFeedbackPresenter.view;
        if (feedbackView != null) {
            feedbackView.hideProgress();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
