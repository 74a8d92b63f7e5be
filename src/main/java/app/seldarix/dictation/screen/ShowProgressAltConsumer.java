package app.seldarix.dictation.screen;

import app.prefs.PrefsLifecycle;

/**
 * Subscribe-time hook that calls begin() on the presenter's view.
 */
public final class ShowProgressAltConsumer implements b1.a.i.d.e {

    public final DictationScreenPresenter presenter;

    public ShowProgressAltConsumer(DictationScreenPresenter dictationScreenPresenter) {
        presenter = dictationScreenPresenter;
    }

    @Override
    public final void c(Object o) {
        DictationScreenPresenter presenter = this.presenter;
        b1.a.i.c.c disposable = (b1.a.i.c.c) o;
        d1.n.c.j.e(presenter, "this$0");
        PrefsLifecycle view = presenter.view;
        // A null view ends in a throw rather than being skipped.
        if (view != null) {
            view.begin();
        } else {
            d1.n.c.j.l("view");
            throw null;
        }
    }
}
