/*
 * Receives a user profile, hides progress, then makes one of two view calls. A profile that has
 * any permission from its set gets showNetworkError; any other profile gets showWithdrawDialog.
 */
package app.ui.withdraw.member.listeners;

import app.gender.UserProfile;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class StatusResultConsumer implements Consumer {
    public StatusResultConsumer(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object userprofile) {
        WithdrawPresenter presenter1 = this.presenter;
        UserProfile userProfile = (UserProfile) userprofile;
        Intrinsics.checkNotNullParameter(presenter1, "this$0");
        WithdrawView withdrawView = presenter1.view;
        if (withdrawView != null) {
            withdrawView.hideProgress();
            // Exactly one branch runs per profile. For example, a profile whose
            // hasAnyPermissionInSet returns false skips the error and sees the withdraw dialog.
            if (userProfile.hasAnyPermissionInSet()) {
                WithdrawView view = presenter1.view;
                if (view != null) {
                    view.showNetworkError();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            } else {
                // Each branch reads view afresh and throws if it has been cleared since
                // hideProgress.
                WithdrawView view2 = presenter1.view;
                if (view2 != null) {
                    view2.showWithdrawDialog();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public final WithdrawPresenter presenter;
}
