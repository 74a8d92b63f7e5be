package app.login.view;

/**
 * Gets the subscription's disposable as its argument and shows progress on the auto-login view.
 */
public final class RidEntranceShowProgressConsumer
        implements b1.a.i.d.e {
    public final ChangeAutoLoginPresenter presenter;

    public RidEntranceShowProgressConsumer(
            ChangeAutoLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void c(Object o) {
        ChangeAutoLoginPresenter this$0 = this.presenter;
        b1.a.i.c.c disposable = (b1.a.i.c.c) o;
        d1.n.c.j.e(this$0, "this$0");
        ChangeAutoLoginView autoLoginView = this$0.view;
        if (autoLoginView == null) {
            d1.n.c.j.l("view");
            throw null;
        }
        autoLoginView.showProgress();
    }
}
