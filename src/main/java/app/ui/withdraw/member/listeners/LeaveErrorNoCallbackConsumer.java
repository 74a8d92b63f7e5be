/*
 * Error callback for the leave request subscribed in LeaveConfirmListener. It hides progress, then
 * shows a confirm dialog for the received throwable in the view's activity, with no click handler.
 * The view is read twice, once for hiding progress and once for the activity.
 */
package app.ui.withdraw.member.listeners;

import android.app.Activity;

import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LeaveErrorNoCallbackConsumer implements Consumer {
    public LeaveErrorNoCallbackConsumer(WithdrawPresenter presenter) {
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
                Activity activity = activityContextProvider.requireActivity();
                Intrinsics.checkNotNullExpressionValue(throwable, "it");
                // The null third argument is the only difference from LeaveErrorConsumer.
                errorDialogs.showConfirmDialog(activity, throwable, null);
                return;
            }
        }
        // Reached when either read finds no view. If only the second read fails, progress has
        // already been hidden before the throw.
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    public final WithdrawPresenter presenter;
}
