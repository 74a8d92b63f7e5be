/*
 * Behaves the same as ReadAloudErrorHandler: each value is cast to Throwable and passed to the
 * presenter's unknown-error dialog.
 */
package app.readaloud.listeners;

public final class ReadAloudErrorLogConsumer
    implements io.reactivex.rxjava3.functions.Consumer {
  public final MileZaPresenter presenter;

  public ReadAloudErrorLogConsumer(MileZaPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Object o) {
    Throwable throwable = (Throwable) o;
    presenter.showUnknownErrorDialog(throwable);
  }
}
