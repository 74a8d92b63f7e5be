package app.presentation.curriculum.shadowing;

import d1.n.c.j;

/**
 * Shows progress on the presenter's view regardless of the argument's value; DismissRunnable hides
 * it. A null view throws NullPointerException.
 */
public final class ShowMessageConsumer implements b1.a.i.d.e {
    public final ShadowingPresenter presenter;

    public ShowMessageConsumer(ShadowingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void c(Object obj) {
        ShadowingPresenter presenter = this.presenter;
        b1.a.i.c.c disposable = (b1.a.i.c.c) obj;
        j.e(presenter, "this$0");
        ShadowingView view = presenter.view;
        if (view != null) {
            view.showProgress();
        } else {
            j.l("view");
            throw null;
        }
    }
}
