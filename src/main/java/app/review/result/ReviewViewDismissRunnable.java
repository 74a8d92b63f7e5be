package app.review.result;

/**
 * Hides the view's loading indicator when run. A view that is still null throws, and hideLoading
 * is not called.
 */
public final class ReviewViewDismissRunnable implements b1.a.i.d.a {
    public final ReviewResultPresenter presenter;

    public ReviewViewDismissRunnable(ReviewResultPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ReviewResultPresenter presenter = this.presenter;
        d1.n.c.j.e(presenter, "this$0");
        ReviewResultView view = presenter.view;
        if (view == null) {
            d1.n.c.j.l("view");
            throw null;
        }
        view.hideLoading();
    }
}
