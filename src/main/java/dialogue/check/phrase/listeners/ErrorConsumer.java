package dialogue.check.phrase.listeners;

import android.app.Activity;

import b1.a.i.d.e;
import d1.n.c.j;
import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;

public final class ErrorConsumer implements e {
    public final TorneZoPresenter presenter;

    public ErrorConsumer(TorneZoPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows a confirm dialog for the error on the view's activity, with the dialog's listener
     * bound to this presenter. The view must be attached.
     */
    @Override
    public final void c(Object value) {
        TorneZoPresenter presenter = this.presenter;
        Throwable throwable = (Throwable) value;
        j.e(presenter, "this$0");
        ErrorDialogs errorDialogs = presenter.errorDialogs;
        ActivityContextProvider view = presenter.view;
        if (view != null) {
            Activity activity = view.getActivity2();
            j.d(throwable, "throwable");
            errorDialogs.showConfirmDialog(activity, throwable, new ErrorDialogListener(presenter));
            return;
        }
        j.l("view");
        throw null;
    }
}
