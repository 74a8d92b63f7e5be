/*
 * Handles a failure while the monologue loads. It hides the presenter's view and then shows the
 * throwable in a confirm dialog on that view's activity, with a DismissClickListener built on the
 * same presenter.
 */
package app.lorbezo.monologue.listeners;

import android.app.Activity;

import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;
import kotlin.jvm.internal.Intrinsics;

public final class MonologueErrorConsumer implements io.reactivex.rxjava3.functions.Consumer<Throwable> {
    public final MonologueDialogPresenter presenter;

    @Override
    public void accept(Throwable throwable) {
        MonologueDialogPresenter presenter2 = this.presenter;
        Intrinsics.checkNotNullParameter(presenter2, "this$0");
        MonologueView view = presenter2.view;
        if (view != null) {
            // The view is hidden before the error dialog is built, so it is already hidden when
            // the dialog appears.
            view.hide();
            ErrorDialogs errorHandler = presenter2.errorHandler;
            ActivityContextProvider view2 = presenter2.view;
            // The same view is read again, this time as an ActivityContextProvider for
            // requireActivity, and either read throws UninitializedPropertyAccessException when it
            // is unset.
            if (view2 != null) {
                Activity activity2 = view2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                errorHandler.showConfirmDialog(activity2, throwable, new DismissClickListener(presenter2));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    public MonologueErrorConsumer(MonologueDialogPresenter presenter) {
        this.presenter = presenter;
    }
}
