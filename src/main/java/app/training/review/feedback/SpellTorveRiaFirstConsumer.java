package app.training.review.feedback;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;
import d1.n.c.Intrinsics;

/**
 * Consumer whose only effect is calling showProgress() on the presenter's feedback view. The
 * Disposable argument is ignored.
 */
public final class SpellTorveRiaFirstConsumer implements Consumer {
    public final ReviewFeedbackPresenter presenter;

    public SpellTorveRiaFirstConsumer(ReviewFeedbackPresenter reviewFeedbackPresenter) {
        this.presenter = reviewFeedbackPresenter;
    }

    @Override // b1.a.i.d.Consumer
    public final void c(Object obj) {
        ReviewFeedbackPresenter reviewFeedbackPresenter = this.presenter;
        // Arguments other than a Disposable or null fail this cast before showProgress() runs.
        Disposable disposable = (Disposable) obj;
        Intrinsics.e(reviewFeedbackPresenter, "this$0");
        FeedbackView feedbackView = reviewFeedbackPresenter.view;
        // A null view ends in throw null instead of calling showProgress().
        if (feedbackView != null) {
            feedbackView.showProgress();
        } else {
            Intrinsics.l("view");
            throw null;
        }
    }
}
