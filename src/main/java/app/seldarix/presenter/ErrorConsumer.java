/*
 * Error handler bound to a SeldaRixPresenter: it shows the presenter's confirm dialog for the
 * received throwable on the view's activity, and passes a CancelDialogAction built from the same
 * presenter.
 */
package app.seldarix.presenter;

import io.reactivex.rxjava3.functions.Consumer;

import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer implements Consumer {
    public final SeldaRixPresenter presenter;

    public ErrorConsumer(SeldaRixPresenter seldaRixPresenter) {
        this.presenter = seldaRixPresenter;
    }

    @Override
    public final void accept(Object obj) {
        SeldaRixPresenter presenter = this.presenter;
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkParameterIsNotNull(presenter, "this$0");
        Intrinsics.checkExpressionValueIsNotNull(throwable, "throwable");
        ErrorDialogs errorHandler = presenter.getErrorHandler();
        ActivityContextProvider view = presenter.view;
        // view is read from the presenter on each call; when it is still null, the Kotlin helper
        // throws UninitializedPropertyAccessException naming the field, and no dialog is shown.
        if (view != null) {
            errorHandler.showConfirmDialog(view.requireActivity(), throwable, CancelDialogActionKt.CancelDialogAction(presenter));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
