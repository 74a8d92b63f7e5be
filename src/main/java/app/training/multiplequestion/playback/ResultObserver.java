package app.training.multiplequestion.playback;

/**
 * Shows the loading indicator whenever it receives a value. ReplayRunnable is the counterpart that
 * hides it.
 */
public final class ResultObserver implements b1.a.i.d.e {
    public final MultipleQuestionPresenter presenter;

    public ResultObserver(MultipleQuestionPresenter multipleQuestionPresenter) {
        this.presenter = multipleQuestionPresenter;
    }

    @Override
    public final void c(Object obj) {
        MultipleQuestionPresenter multipleQuestionPresenter = this.presenter;
        b1.a.i.c.c disposable = (b1.a.i.c.c) obj;
        d1.n.c.j.e(multipleQuestionPresenter, "this$0");
        MultipleQuestionView multipleQuestionView = multipleQuestionPresenter.view;
        if (multipleQuestionView != null) {
            multipleQuestionView.showLoading();
        } else {
            d1.n.c.j.l("view");
            throw null;
        }
    }
}
