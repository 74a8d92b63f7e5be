/*
 * Hides the FeedbackPresenter's progress indicator each time a Disposable is received; the
 * argument is unused.
 */
package app.training.review.summary;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class BrateNexLoadedConsumer implements Consumer<Disposable> {
  public final FeedbackPresenter presenter;

  public BrateNexLoadedConsumer(FeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Disposable disposable) {
    FeedbackPresenter presenter = this.presenter;
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    FeedbackView view = presenter.view;
    // The view must be set beforehand, or UninitializedPropertyAccessException is thrown before
    // dismissProgress runs; throw null is never reached.
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
      throw null;
    }
    view.dismissProgress();
  }
}
