package app.training.review.summary;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;
import d1.n.c.Intrinsics;

/**
 * On subscription it hides the progress indicator, the same as BrateNexLoadedConsumer. The
 * Disposable argument is ignored.
 */
public final class BrateNexRetryConsumer implements Consumer<Disposable> {
  public final FeedbackPresenter presenter;

  public BrateNexRetryConsumer(FeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void c(Disposable disposable) {
    FeedbackPresenter presenter = this.presenter;
    Intrinsics.e(presenter, "this$0");
    FeedbackView view = presenter.view;
    if (view == null) {
      Intrinsics.l("view");
      throw null;
    }
    view.dismissProgress();
  }
}
