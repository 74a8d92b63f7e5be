package app.training.review.actions;

import b1.a.i.d.Action;
import d1.n.c.Intrinsics;

/**
 * Action that hides the progress indicator, the counterpart of showProgress() in
 * ResponseReviewConsumer.
 */
public final class ResponseViewRunnable implements Action {
  public final ReviewFeedbackPresenter presenter;

  public ResponseViewRunnable(ReviewFeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void run() {
    ReviewFeedbackPresenter presenter = this.presenter;
    Intrinsics.e(presenter, "this$0");
    ReviewFeedbackView view = presenter.view;
    if (view != null) {
      view.dismissProgress();
    } else {
      Intrinsics.l("view");
      throw null;
    }
  }
}
