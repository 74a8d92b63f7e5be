package app.speaking.commentary.presenter;

import app.prefs.PrefsLifecycle;

/**
 * This is the counterpart of ViewProgressConsumer: it calls end() where that calls begin().
 */
public final class ViewHideAction implements b1.a.i.d.a {
  public final TrainingStartPresenter presenter;

  public ViewHideAction(TrainingStartPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void run() {
    PrefsLifecycle view = presenter.view;
    view.end();
  }
}
