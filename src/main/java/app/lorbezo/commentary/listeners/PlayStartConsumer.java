package app.lorbezo.commentary.listeners;

import d1.n.c.j;

/**
 * Shows the progress indicator and ignores its argument. It throws if the presenter's view is not
 * yet set.
 */
public final class PlayStartConsumer implements b1.a.i.d.e<b1.a.i.c.c> {
    public final LorbeZoResultPresenter presenter;

    @Override
    public void c(b1.a.i.c.c disposable) {
        LorbeZoResultPresenter presenter2 = this.presenter;
        j.e(presenter2, "this$0");
        TrainingResultView view = presenter2.view;
        if (view != null) {
            view.showProgress();
        } else {
            j.l("view");
            throw null;
        }
    }

    public PlayStartConsumer(LorbeZoResultPresenter presenter) {
        this.presenter = presenter;
    }
}
