/*
 * Calls begin() on the ReviewPresenter's view, typed here as PrefsLifecycle, each time a
 * Disposable arrives; the Disposable is ignored. Its body matches ReviewStartShowConsumer.
 */
package app.training.review.summary.presenter;

import app.prefs.PrefsLifecycle;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewStartErrorConsumer implements Consumer<Disposable> {
  public final ReviewPresenter presenter;

  public ReviewStartErrorConsumer(ReviewPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Disposable disposable) {
    ReviewPresenter presenter = this.presenter;
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    PrefsLifecycle view = presenter.view;
    // A view that was never set throws UninitializedPropertyAccessException, so begin() is not
    // called.
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
      throw null;
    }
    view.begin();
  }
}
