/*
 * Shows the ReviewFeedbackPresenter's progress indicator each time a Disposable is received; the
 * Disposable itself is not used. ResponseViewRunnable is the matching action that hides it.
 */
package app.training.review.actions;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseReviewConsumer implements Consumer<Disposable> {
  public final ReviewFeedbackPresenter presenter;

  public ResponseReviewConsumer(ReviewFeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Disposable disposable) {
    ReviewFeedbackPresenter presenter = this.presenter;
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    ReviewFeedbackView view = presenter.view;
    if (view != null) {
      view.showProgress();
    } else {
      // A view that was never set raises UninitializedPropertyAccessException here; the following
      // throw null is never reached and only closes the branch for the compiler.
      Intrinsics.throwUninitializedPropertyAccessException("view");
      throw null;
    }
  }
}
