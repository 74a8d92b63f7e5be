package app.training.torveria.home.state;

/**
 * Calls view.dismissProgress() when run. It does the same as ReviewHomeCompleteAction.
 */
public final class ReviewHomeHideAction implements b1.a.i.d.a {
    public final TorveRiaPresenter presenter;

    public ReviewHomeHideAction(TorveRiaPresenter torveRiaPresenter) {
        this.presenter = torveRiaPresenter;
    }

    @Override
    public final void run() {
        TorveRiaPresenter torveRiaPresenter = this.presenter;
        d1.n.c.j.e(torveRiaPresenter, "this$0");
        TorveRiaView torveRiaView = torveRiaPresenter.view;
        // A null view raises a NullPointerException instead of being skipped.
        if (torveRiaView != null) {
            torveRiaView.dismissProgress();
        } else {
            d1.n.c.j.l("view");
            throw null;
        }
    }
}
