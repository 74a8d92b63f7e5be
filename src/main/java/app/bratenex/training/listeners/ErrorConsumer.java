/*
 * RxJava Consumer that treats each value it receives as a Throwable and passes it to the
 * presenter's showError, which suits an error callback.
 */
package app.bratenex.training.listeners;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer implements Consumer {
  public final BrateNexPresenter presenter;

  @Override
  public final void accept(Object obj) {
    BrateNexPresenter presenter = this.presenter;
    // The unchecked cast throws ClassCastException if anything other than a Throwable is
    // delivered.
    Throwable it = (Throwable)obj;
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    Intrinsics.checkNotNullExpressionValue(it, "throwable");
    presenter.showError(it);
  }

  public ErrorConsumer(BrateNexPresenter presenter) {
    this.presenter = presenter;
  }
}
