/*
 * Action that hides the ReviewFeedbackPresenter's progress indicator when run, undoing what
 * ResponseReviewConsumer shows.
 */
package app.training.review.actions;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseViewRunnable implements Action {
  public final ReviewFeedbackPresenter presenter;

  public ResponseViewRunnable(ReviewFeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void run() {
    ReviewFeedbackPresenter presenter = this.presenter;
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    ReviewFeedbackView view = presenter.view;
    if (view != null) {
      view.dismissProgress();
    } else {
      // An unset view throws UninitializedPropertyAccessException, so dismissProgress is skipped;
      // throw null is unreachable.
      Intrinsics.throwUninitializedPropertyAccessException("view");
      throw null;
    }
  }
}
