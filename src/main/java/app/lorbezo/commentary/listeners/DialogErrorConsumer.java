package app.lorbezo.commentary.listeners;

import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;
import d1.n.c.j;

/**
 * Works like PlayErrorConsumer, but DialogErrorHandler handles the response. The view is checked
 * first, so a missing view throws before any dialog appears.
 */
public final class DialogErrorConsumer implements b1.a.i.d.e<Throwable> {
    public final LorbeZoResultPresenter presenter;

    @Override
    public void c(Throwable throwable) {
        LorbeZoResultPresenter presenter2 = this.presenter;
        j.e(presenter2, "this$0");
        j.d(throwable, "throwable");
        ErrorDialogs errorHandler = presenter2.errorHandler;
        ActivityContextProvider view = presenter2.view;
        if (view == null) {
            j.l("view");
            throw null;
        }
        errorHandler.showConfirmDialog(view.getActivity2(), throwable, new DialogErrorHandler(presenter2));
    }

    public DialogErrorConsumer(LorbeZoResultPresenter presenter) {
        this.presenter = presenter;
    }
}
