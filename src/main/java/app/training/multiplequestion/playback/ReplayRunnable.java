package app.training.multiplequestion.playback;

/**
 * Hides the loading indicator that ResultObserver shows. It starts no playback.
 */
public final class ReplayRunnable implements b1.a.i.d.a {
    public final MultipleQuestionPresenter presenter;

    public ReplayRunnable(MultipleQuestionPresenter multipleQuestionPresenter) {
        this.presenter = multipleQuestionPresenter;
    }

    @Override
    public final void run() {
        MultipleQuestionPresenter multipleQuestionPresenter = this.presenter;
        d1.n.c.j.e(multipleQuestionPresenter, "this$0");
        MultipleQuestionView multipleQuestionView = multipleQuestionPresenter.view;
        if (multipleQuestionView != null) {
            multipleQuestionView.hideLoading();
        } else {
            d1.n.c.j.l("view");
            throw null;
        }
    }
}
