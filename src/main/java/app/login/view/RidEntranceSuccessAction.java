package app.login.view;

/**
 * Hides the progress on the auto-login view; a null view throws instead.
 */
public final class RidEntranceSuccessAction implements b1.a.i.d.a {
    public final ChangeAutoLoginPresenter presenter;

    public RidEntranceSuccessAction(ChangeAutoLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ChangeAutoLoginPresenter this$0 = this.presenter;
        d1.n.c.j.e(this$0, "this$0");
        ChangeAutoLoginView autoLoginView = this$0.view;
        if (autoLoginView == null) {
            d1.n.c.j.l("view");
            throw null;
        }
        autoLoginView.dismissProgress();
    }
}
