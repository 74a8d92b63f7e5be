/*
 * RxJava Consumer that, given a Disposable, asks the presenter's view to show loading. Its
 * argument must be a Disposable or the cast fails.
 */
package app.review.training.feedback;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ResultErrorConsumer implements Consumer {

    public final ReviewFeedbackPresenter presenter;

    public ResultErrorConsumer(ReviewFeedbackPresenter reviewFeedbackPresenter) {
        this.presenter = reviewFeedbackPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ReviewFeedbackPresenter reviewFeedbackPresenter = this.presenter;
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(reviewFeedbackPresenter, "this$0");
        // Throws an uninitialized-property exception when the presenter has no view yet, so the
        // view must be attached before this runs.
        ReviewFeedbackView reviewFeedbackView = reviewFeedbackPresenter.view;
        if (reviewFeedbackView != null) {
            reviewFeedbackView.showLoading();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
