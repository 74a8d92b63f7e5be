/*
 * Error consumer for the pause-recording stream that CommentaryPlayClickListener starts. It shows
 * the throwable in a confirm dialog on the presenter's activity and gives the dialog a
 * ResultDialogCancelHandler built on the same presenter.
 */
package app.lorbezo.commentary.listeners;

import android.app.Activity;

import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;
import kotlin.jvm.internal.Intrinsics;

public final class PlayErrorConsumer implements io.reactivex.rxjava3.functions.Consumer<Throwable> {
    public final LorbeZoResultPresenter presenter;

    @Override
    public void accept(Throwable throwable) {
        LorbeZoResultPresenter presenter2 = this.presenter;
        Intrinsics.checkNotNullParameter(presenter2, "this$0");
        ErrorDialogs errorHandler = presenter2.errorHandler;
        ActivityContextProvider view = presenter2.view;
        // Without a view there is no activity to host the dialog, so the Kotlin helper throws
        // UninitializedPropertyAccessException instead.
        if (view != null) {
            Activity activity2 = view.requireActivity();
            Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
            errorHandler.showConfirmDialog(activity2, throwable, new ResultDialogCancelHandler(presenter2));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    public PlayErrorConsumer(LorbeZoResultPresenter presenter) {
        this.presenter = presenter;
    }
}
