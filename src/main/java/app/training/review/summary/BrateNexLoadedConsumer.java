package app.training.review.summary;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;
import d1.n.c.Intrinsics;

/**
 * Runs with the subscription's Disposable and hides the progress indicator. The Disposable itself
 * is never used.
 */
public final class BrateNexLoadedConsumer implements Consumer<Disposable> {
  public final FeedbackPresenter presenter;

  public BrateNexLoadedConsumer(FeedbackPresenter presenter) {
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
