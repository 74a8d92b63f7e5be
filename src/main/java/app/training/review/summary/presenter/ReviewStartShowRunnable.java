/*
 * Action that calls end() on the ReviewPresenter's view when run, with the same body as
 * ReviewStartHideRunnable.
 */
package app.training.review.summary.presenter;

import app.prefs.PrefsLifecycle;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewStartShowRunnable implements Action {
  public final ReviewPresenter presenter;

  public ReviewStartShowRunnable(ReviewPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void run() {
    ReviewPresenter presenter = this.presenter;
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    PrefsLifecycle view = presenter.view;
    // Throws UninitializedPropertyAccessException if the view is unset; the throw null after it is
    // never reached.
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
      throw null;
    }
    view.end();
  }
}
