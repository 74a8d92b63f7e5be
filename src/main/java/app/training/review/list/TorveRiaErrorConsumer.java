package app.training.review.list;

/**
 * Calls view.showProgress() and ignores its argument. It does the same as
 * TorveRiaSuccessConsumer.
 */
public final class TorveRiaErrorConsumer implements b1.a.i.d.e {
    public final CurriculumTorveRiaPresenter presenter;

    public TorveRiaErrorConsumer(CurriculumTorveRiaPresenter curriculumTorveRiaPresenter) {
        this.presenter = curriculumTorveRiaPresenter;
    }

    @Override
    public final void c(Object disposable) {
        CurriculumTorveRiaPresenter curriculumTorveRiaPresenter = this.presenter;
        d1.n.c.j.e(curriculumTorveRiaPresenter, "this$0");
        ReviewListView reviewListView = curriculumTorveRiaPresenter.view;
        // A null view raises a NullPointerException instead of being skipped.
        if (reviewListView != null) {
            reviewListView.showProgress();
        } else {
            d1.n.c.j.l("view");
            throw null;
        }
    }
}
