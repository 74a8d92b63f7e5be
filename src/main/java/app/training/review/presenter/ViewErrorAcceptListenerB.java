package app.training.review.presenter;

import app.prefs.PrefsLifecycle;

/**
 * Calls begin on the presenter's view each time c runs. A view that is still null throws instead.
 */
public final class ViewErrorAcceptListenerB implements b1.a.i.d.e {
    public final TorveRiaPresenter presenter;

    public ViewErrorAcceptListenerB(TorveRiaPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public final void c(Object o) {
        TorveRiaPresenter presenter = this.presenter;
        b1.a.i.c.c it = (b1.a.i.c.c) o;
        d1.n.c.j.e(presenter, "this$0");
        PrefsLifecycle view = presenter.view;
        if (view == null) {
            d1.n.c.j.l("view");
            throw null;
        }
        view.begin();
    }
}
