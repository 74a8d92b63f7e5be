/*
 * Calls begin() on the ReviewPresenter's view whenever a Disposable is received; the Disposable is
 * not used. It does the same as ReviewStartErrorConsumer.
 */
package app.training.review.summary.presenter;

import app.prefs.PrefsLifecycle;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewStartShowConsumer implements Consumer<Disposable> {
  public final ReviewPresenter presenter;

  public ReviewStartShowConsumer(ReviewPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Disposable disposable) {
    ReviewPresenter presenter = this.presenter;
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    PrefsLifecycle view = presenter.view;
    // An unset view raises UninitializedPropertyAccessException before begin() runs.
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
      throw null;
    }
    view.begin();
  }
}
