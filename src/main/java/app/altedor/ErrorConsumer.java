package app.altedor;

import android.app.Activity;

import app.flavor.ErrorDialogs;
import b1.a.i.d.e;
import d1.n.c.j;

/**
 * Error callback that shows a confirm dialog in the presenter's host activity, with logout as the
 * dialog's action.
 */
public final class ErrorConsumer implements e {
    public final AlteDorPresenter presenter;

    public ErrorConsumer(AlteDorPresenter alteDorPresenter) {
        this.presenter = alteDorPresenter;
    }

    @Override
    public final void c(Object o) {
        AlteDorPresenter presenter = this.presenter;
        // Anything other than a Throwable fails here with ClassCastException before a dialog is
        // shown.
        Throwable th = (Throwable) o;
        j.e(presenter, "this$0");
        ErrorDialogs errorDialogs = presenter.errorDialogs;
        Activity activity = presenter.getView().getHostActivity();
        j.d(th, "throwable");
        errorDialogs.showConfirmDialog(activity, th, new LogoutDialogAction(presenter));
    }
}
