package app.presentation.curriculum.shadowing;

import d1.n.c.j;

/**
 * Hides the progress shown by ShowMessageConsumer. A null view throws NullPointerException and the
 * progress stays visible.
 */
public final class DismissRunnable implements b1.a.i.d.a {
    public final ShadowingPresenter presenter;

    public DismissRunnable(ShadowingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ShadowingPresenter presenter = this.presenter;
        j.e(presenter, "this$0");
        ShadowingView view = presenter.view;
        if (view != null) {
            view.dismissProgress();
        } else {
            j.l("view");
            throw null;
        }
    }
}
