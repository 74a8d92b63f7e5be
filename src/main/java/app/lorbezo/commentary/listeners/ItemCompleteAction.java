package app.lorbezo.commentary.listeners;

import d1.n.c.j;

/**
 * Hides the progress indicator. It throws if the presenter's view is not set.
 */
public final class ItemCompleteAction implements b1.a.i.d.a {
    public final LorbeZoResultPresenter presenter;

    @Override
    public void run() {
        LorbeZoResultPresenter presenter2 = this.presenter;
        j.e(presenter2, "this$0");
        TrainingResultView view = presenter2.view;
        if (view != null) {
            view.hideProgress();
        } else {
            j.l("view");
            throw null;
        }
    }

    public ItemCompleteAction(LorbeZoResultPresenter presenter) {
        this.presenter = presenter;
    }
}
