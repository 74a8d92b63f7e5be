/*
 * Receives a loading error from an RxJava stream and shows the presenter's error handler confirm
 * dialog over the activity of the presenter's view. The dialog's click action is a
 * DialogClickAction built on the same presenter.
 */
package app.ixdetro.result.ui;

import android.app.Activity;

import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ResultLoadErrorListener implements Consumer {
    public final IxdeTroResultPresenter presenter;

    public ResultLoadErrorListener(IxdeTroResultPresenter ixdeTroResultPresenter) {
        this.presenter = ixdeTroResultPresenter;
    }

    @Override
    public final void accept(Object error) {
        IxdeTroResultPresenter ixdeTroResultPresenter = this.presenter;
        // The emitted value must be a Throwable, or the cast throws ClassCastException.
        Throwable throwable = (Throwable) error;
        Intrinsics.checkNotNullParameter(ixdeTroResultPresenter, "this$0");
        ErrorDialogs errorDialogs = ixdeTroResultPresenter.errorHandler;
        ActivityContextProvider activityContextProvider = ixdeTroResultPresenter.view;
        // The view is read at error time, so the presenter must already have a view attached when
        // an error arrives.
        if (activityContextProvider != null) {
            Activity activity2 = activityContextProvider.requireActivity();
            Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
            errorDialogs.showConfirmDialog(activity2, throwable, new DialogClickAction(ixdeTroResultPresenter));
            return;
        }
        // A null view throws as an uninitialized "view" property, and no dialog is shown.
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
