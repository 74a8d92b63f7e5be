/*
 * Error callback that hides progress, then shows a confirm dialog for the throwable in the view's
 * activity. The dialog gets a WithdrawConfirmClickHandler built on the same presenter. The view
 * field is read twice and must be set both times. If either read is null, the
 * uninitialized-property exception is thrown and no dialog is shown.
 */
package app.ui.withdraw.member.listeners;

import android.app.Activity;

import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LeaveErrorConsumer implements Consumer {
    public LeaveErrorConsumer(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        WithdrawPresenter presenter1 = this.presenter;
        Throwable throwable = (Throwable) object;
        Intrinsics.checkNotNullParameter(presenter1, "this$0");
        WithdrawView withdrawView = presenter1.view;
        if (withdrawView != null) {
            withdrawView.hideProgress();
            ErrorDialogs errorDialogs = presenter1.errorHandler;
            ActivityContextProvider activityContextProvider = presenter1.view;
            if (activityContextProvider != null) {
                Activity activity2 = activityContextProvider.requireActivity();
                Intrinsics.checkNotNullExpressionValue(throwable, "it");
                // Unlike LeaveErrorNoCallbackConsumer, this passes a click handler, so the dialog
                // can call back into the presenter.
                errorDialogs.showConfirmDialog(activity2, throwable,
                        new WithdrawConfirmClickHandler(presenter1));
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }


    public final WithdrawPresenter presenter;
}
