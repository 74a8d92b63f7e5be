package app.training.review.actions;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;
import d1.n.c.Intrinsics;

/**
 * On subscription it shows the progress indicator, which ResponseViewRunnable dismisses. The
 * Disposable is not used.
 */
public final class ResponseReviewConsumer implements Consumer<Disposable> {
  public final ReviewFeedbackPresenter presenter;

  public ResponseReviewConsumer(ReviewFeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void c(Disposable disposable) {
    ReviewFeedbackPresenter presenter = this.presenter;
    Intrinsics.e(presenter, "this$0");
    ReviewFeedbackView view = presenter.view;
    if (view != null) {
      view.showProgress();
    } else {
      Intrinsics.l("view");
      throw null;
    }
  }
}
