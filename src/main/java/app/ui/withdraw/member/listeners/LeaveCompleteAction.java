/*
 * Completion callback for the leave request. It hides the progress indicator, then hides the
 * withdraw dialog, both through the presenter's view.
 */
package app.ui.withdraw.member.listeners;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class LeaveCompleteAction implements Action {
    public LeaveCompleteAction(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        WithdrawPresenter presenter1 = this.presenter;
        Intrinsics.checkNotNullParameter(presenter1, "this$0");
        WithdrawView withdrawView = presenter1.view;
        if (withdrawView != null) {
            withdrawView.hideProgress();
            // The view field is read again rather than reused. If it is unset at the first read,
            // the exception is thrown before either call runs.
            WithdrawView view = presenter1.view;
            if (view != null) {
                view.hideWithdrawDialog();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public final WithdrawPresenter presenter;
}
