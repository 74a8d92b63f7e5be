/*
 * An Rx action that calls end on the presenter's view, read when the action runs. It is the
 * counterpart of the begin call in ViewProgressConsumer.
 */
package app.speaking.commentary.presenter;

import app.prefs.PrefsLifecycle;

public final class ViewHideAction implements io.reactivex.rxjava3.functions.Action {
  public final TrainingStartPresenter presenter;

  public ViewHideAction(TrainingStartPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void run() {
    PrefsLifecycle view = presenter.view;
    view.end();
  }
}
