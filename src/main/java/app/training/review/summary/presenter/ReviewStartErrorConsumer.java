package app.training.review.summary.presenter;

import app.prefs.PrefsLifecycle;
import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;
import d1.n.c.Intrinsics;

/**
 * Runs with the subscription's Disposable and calls begin() on the view, the same effect as
 * ReviewStartShowConsumer.
 */
public final class ReviewStartErrorConsumer implements Consumer<Disposable> {
  public final ReviewPresenter presenter;

  public ReviewStartErrorConsumer(ReviewPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void c(Disposable disposable) {
    ReviewPresenter presenter = this.presenter;
    Intrinsics.e(presenter, "this$0");
    PrefsLifecycle view = presenter.view;
    if (view == null) {
      Intrinsics.l("view");
      throw null;
    }
    view.begin();
  }
}
