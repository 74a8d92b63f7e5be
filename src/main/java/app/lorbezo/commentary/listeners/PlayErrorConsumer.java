package app.lorbezo.commentary.listeners;

import android.app.Activity;

import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;
import d1.n.c.j;

/**
 * Shows a confirm dialog for the error on the view's activity, and PlayErrorDialogHandler handles
 * the user's response. The presenter's view must be set, otherwise this throws.
 */
public final class PlayErrorConsumer implements b1.a.i.d.e<Throwable> {
    public final LorbeZoResultPresenter presenter;

    @Override
    public void c(Throwable throwable) {
        LorbeZoResultPresenter presenter2 = this.presenter;
        j.e(presenter2, "this$0");
        ErrorDialogs errorHandler = presenter2.errorHandler;
        ActivityContextProvider view = presenter2.view;
        if (view != null) {
            Activity activity2 = view.getActivity2();
            j.d(throwable, "throwable");
            errorHandler.showConfirmDialog(activity2, throwable, new PlayErrorDialogHandler(presenter2));
            return;
        }
        j.l("view");
        throw null;
    }

    public PlayErrorConsumer(LorbeZoResultPresenter presenter) {
        this.presenter = presenter;
    }
}
