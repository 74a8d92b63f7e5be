package app.training.torveria.home.state;

/**
 * Calls view.showProgress() and ignores its argument. It does the same as
 * ReviewHomeSuccessConsumer.
 */
public final class ReviewHomeErrorConsumer implements b1.a.i.d.e {
    public final TorveRiaPresenter presenter;

    public ReviewHomeErrorConsumer(TorveRiaPresenter torveRiaPresenter) {
        this.presenter = torveRiaPresenter;
    }

    @Override
    public final void c(Object disposable) {
        TorveRiaPresenter torveRiaPresenter = this.presenter;
        d1.n.c.j.e(torveRiaPresenter, "this$0");
        TorveRiaView torveRiaView = torveRiaPresenter.view;
        // A null view raises a NullPointerException instead of being skipped.
        if (torveRiaView != null) {
            torveRiaView.showProgress();
        } else {
            d1.n.c.j.l("view");
            throw null;
        }
    }
}
