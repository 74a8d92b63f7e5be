/*
 * Handles an error from a reactive stream by showing a confirm dialog over the presenter's
 * activity, with a DialogConfirmListener bound to the same presenter to act on the user's answer.
 */
package dialogue.check.phrase.listeners;

import android.app.Activity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;

public final class ErrorConsumer implements Consumer {
    public final TorneZoTrainingPresenter presenter;

    public ErrorConsumer(TorneZoTrainingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        TorneZoTrainingPresenter presenter = this.presenter;
        // The emitted value must be a Throwable; any other type fails this cast with
        // ClassCastException.
        Throwable throwable = (Throwable) value;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ErrorDialogs errorDialogs = presenter.getErrorHandler();
        ActivityContextProvider view = presenter.view;
        if (view != null) {
            Activity activity = view.requireActivity();
            Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
            errorDialogs.showConfirmDialog(activity, throwable, new DialogConfirmListener(presenter));
            return;
        }
        // Reached only when the presenter's view has not been set; the helper throws
        // UninitializedPropertyAccessException, so the following throw is never executed.
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
