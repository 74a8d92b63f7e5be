/*
 * Receives a Disposable, as given to an Rx subscribe callback, and ignores it. It then calls begin
 * on the presenter's view, read at that moment; the cast throws if another type arrives.
 */
package app.speaking.commentary.presenter;

import app.prefs.PrefsLifecycle;

public final class ViewProgressConsumer implements io.reactivex.rxjava3.functions.Consumer {
  public final TrainingStartPresenter presenter;

  public ViewProgressConsumer(TrainingStartPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Object o) {
    io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) o;
    PrefsLifecycle view = presenter.view;
    view.begin();
  }
}
