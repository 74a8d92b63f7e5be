package app.review.result;

/**
 * Shows the view's loading indicator each time c runs. A view that is still null throws before
 * showLoading.
 */
public final class ReviewViewErrorAcceptListener implements b1.a.i.d.e {
    public final ReviewResultPresenter presenter;

    public ReviewViewErrorAcceptListener(ReviewResultPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public final void c(Object o) {
        ReviewResultPresenter presenter = this.presenter;
        b1.a.i.c.c it = (b1.a.i.c.c) o;
        d1.n.c.j.e(presenter, "this$0");
        ReviewResultView view = presenter.view;
        if (view == null) {
            d1.n.c.j.l("view");
            throw null;
        }
        view.showLoading();
    }
}
