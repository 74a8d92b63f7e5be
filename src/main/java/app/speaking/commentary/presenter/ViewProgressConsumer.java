package app.speaking.commentary.presenter;

import app.prefs.PrefsLifecycle;

public final class ViewProgressConsumer implements b1.a.i.d.e {
  public final TrainingStartPresenter presenter;

  public ViewProgressConsumer(TrainingStartPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Calls begin() on the view each time; the argument only has to pass the cast.
   */
  @Override public final void c(Object o) {
    b1.a.i.c.c disposable = (b1.a.i.c.c) o;
    PrefsLifecycle view = presenter.view;
    view.begin();
  }
}
