/*
 * RxJava Action whose run() calls the presenter's resume(), so completion of whatever stream it is
 * attached to resumes the presenter.
 */
package app.bratenex.training.listeners;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class FinishPresenterAction implements Action {
  public final BrateNexPresenter presenter;

  @Override
  public final void run() {
    BrateNexPresenter presenter = this.presenter;
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    presenter.resume();
  }

  public FinishPresenterAction(BrateNexPresenter presenter) {
    this.presenter = presenter;
  }
}
