/*
 * Reads the presenter's view field on every call rather than keeping its own copy, so it acts on
 * whatever view the presenter holds at that moment.
 */
package app.training.review.summary;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * On subscription it hides the progress indicator, the same as BrateNexLoadedConsumer. The
 * Disposable argument is ignored.
 */
public final class BrateNexRetryConsumer implements Consumer<Disposable> {
  public final FeedbackPresenter presenter;

  public BrateNexRetryConsumer(FeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Disposable disposable) {
    FeedbackPresenter presenter = this.presenter;
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    FeedbackView view = presenter.view;
    // An unset view raises UninitializedPropertyAccessException and dismissProgress is skipped;
    // the throw null after it only satisfies the compiler.
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
      throw null;
    }
    view.dismissProgress();
  }
}
