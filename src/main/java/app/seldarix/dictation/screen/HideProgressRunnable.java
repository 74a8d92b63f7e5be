package app.seldarix.dictation.screen;

import app.prefs.PrefsLifecycle;

/**
 * Counterpart to ShowProgressConsumer: calls end() on the presenter's view.
 */
public final class HideProgressRunnable implements b1.a.i.d.a {
    public final DictationScreenPresenter presenter;

    public HideProgressRunnable(DictationScreenPresenter dictationScreenPresenter) {
        presenter = dictationScreenPresenter;
    }

    @Override
    public final void run() {
        DictationScreenPresenter presenter = this.presenter;
        d1.n.c.j.e(presenter, "this$0");
        PrefsLifecycle view = presenter.view;
        // A null view ends in a throw.
        if (view != null) {
            view.end();
        } else {
            d1.n.c.j.l("view");
            throw null;
        }
    }
}
