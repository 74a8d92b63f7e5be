/*
 * Handles an RxJava error for the read-aloud presenter. It ends the view's transition, then shows
 * a confirm dialog through the presenter's error dialogs, using the view's activity, the throwable
 * and a DismissDialogHandler bound to the same presenter.
 */
package app.readaloud.listeners;

import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;

public final class ReadAloudErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
  public final MileZaPresenter presenter;

  public ReadAloudErrorConsumer(MileZaPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Object o) {
    // The cast expects the stream to deliver only Throwable; any other value throws
    // ClassCastException.
    Throwable throwable = (Throwable) o;
    TrainingView view1 = presenter.view;
    view1.onTransitionFinished();
    ErrorDialogs dialogs = presenter.errorHandler;
    ActivityContextProvider view2 = presenter.view;
    dialogs.showConfirmDialog(
        view2.requireActivity(),
        throwable,
        new DismissDialogHandler(presenter)
    );
  }
}
