package app.login.view;

/**
 * Gets the subscription's disposable as its argument and shows progress on the logout view.
 */
public final class RidEntranceErrorConsumer implements b1.a.i.d.e {
    public final LogoutPresenter presenter;

    public RidEntranceErrorConsumer(LogoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void c(Object o) {
        LogoutPresenter this$0 = this.presenter;
        b1.a.i.c.c disposable = (b1.a.i.c.c) o;
        d1.n.c.j.e(this$0, "this$0");
        LogoutView logoutView = this$0.view;
        if (logoutView == null) {
            d1.n.c.j.l("view");
            throw null;
        }
        logoutView.showProgress();
    }
}
