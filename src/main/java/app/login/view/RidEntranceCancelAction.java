package app.login.view;

/**
 * Hides the progress on the logout presenter's view; a null view throws instead.
 */
public final class RidEntranceCancelAction implements b1.a.i.d.a {
    public final LogoutPresenter presenter;

    public RidEntranceCancelAction(LogoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        LogoutPresenter this$0 = this.presenter;
        d1.n.c.j.e(this$0, "this$0");
        LogoutView logoutView = this$0.view;
        if (logoutView == null) {
            d1.n.c.j.l("view");
            throw null;
        }
        logoutView.dismissProgress();
    }
}
