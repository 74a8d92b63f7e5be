package app.login.view;

/**
 * Hides the progress on the auto-login view; if the view is null it throws and the progress stays.
 */
public final class RidEntranceFailureAction
        implements b1.a.i.d.a {
    public final ChangeAutoLoginPresenter presenter;

    public RidEntranceFailureAction(ChangeAutoLoginPresenter presenter) {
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
