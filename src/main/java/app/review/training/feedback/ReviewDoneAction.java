/*
 * RxJava Action that hides the presenter's loading indicator when run. It is the counterpart of
 * the showLoading calls made by the consumers in this package.
 */
package app.review.training.feedback;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewDoneAction implements Action {

    public final ReviewFeedbackPresenter presenter;

    public ReviewDoneAction(ReviewFeedbackPresenter reviewFeedbackPresenter) {
        this.presenter = reviewFeedbackPresenter;
    }

    @Override
    public final void run() {
        ReviewFeedbackPresenter reviewFeedbackPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(reviewFeedbackPresenter, "this$0");
        // Needs the presenter's view to be set. A null view ends in an uninitialized-property
        // exception.
        ReviewFeedbackView reviewFeedbackView = reviewFeedbackPresenter.view;
        if (reviewFeedbackView != null) {
            reviewFeedbackView.hideLoading();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
