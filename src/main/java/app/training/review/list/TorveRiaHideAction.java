package app.training.review.list;

/**
 * Calls view.dismissProgress() when run. It does the same as TorveRiaCompleteAction.
 */
public final class TorveRiaHideAction implements b1.a.i.d.a {
    public final CurriculumTorveRiaPresenter presenter;

    public TorveRiaHideAction(CurriculumTorveRiaPresenter curriculumTorveRiaPresenter) {
        this.presenter = curriculumTorveRiaPresenter;
    }

    @Override
    public final void run() {
        CurriculumTorveRiaPresenter curriculumTorveRiaPresenter = this.presenter;
        d1.n.c.j.e(curriculumTorveRiaPresenter, "this$0");
        ReviewListView reviewListView = curriculumTorveRiaPresenter.view;
        // A null view raises a NullPointerException instead of being skipped.
        if (reviewListView != null) {
            reviewListView.dismissProgress();
        } else {
            d1.n.c.j.l("view");
            throw null;
        }
    }
}
