/*
 * Handles an RxJava error signal for AlteDorPresenter by showing a confirm dialog for the received
 * Throwable. The dialog is tied to the presenter's view activity and carries a LogoutDialogAction
 * built from the same presenter.
 */
package app.altedor;

import android.app.Activity;

import app.flavor.ErrorDialogs;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer implements Consumer {
    public final AlteDorPresenter presenter;

    public ErrorConsumer(AlteDorPresenter alteDorPresenter) {
        this.presenter = alteDorPresenter;
    }

    @Override
    public final void accept(Object error) {
        AlteDorPresenter presenter = this.presenter;
        // The cast throws ClassCastException if anything other than a Throwable is passed in.
        Throwable throwable = (Throwable) error;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ErrorDialogs errorDialogs = presenter.getErrorHandler();
        Activity activity = presenter.getView().requireActivity();
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        // The LogoutDialogAction shares the presenter, so confirming the dialog acts on the same
        // presenter that reported the error.
        errorDialogs.showConfirmDialog(activity, throwable, new LogoutDialogAction(presenter));
    }
}
