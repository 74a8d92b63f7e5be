package app.training.review.presenter;

import app.prefs.PrefsLifecycle;

/**
 * Calls end on the presenter's view when run. A view that is still null throws, and end is
 * skipped.
 */
public final class ViewDismissRunnableB implements b1.a.i.d.a {
    public final TorveRiaPresenter presenter;

    public ViewDismissRunnableB(TorveRiaPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        TorveRiaPresenter presenter = this.presenter;
        d1.n.c.j.e(presenter, "this$0");
        PrefsLifecycle view = presenter.view;
        if (view == null) {
            d1.n.c.j.l("view");
            throw null;
        }
        view.end();
    }
}
