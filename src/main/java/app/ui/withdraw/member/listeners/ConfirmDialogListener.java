/*
 * Dialog listener that passes the presenter's view to its screen transition's showWithdrawConfirm.
 * Both presenter fields must be set. screenTransition is checked first, so when both are missing
 * the error names screenTransition.
 */
package app.ui.withdraw.member.listeners;

import android.content.DialogInterface;

import jp.prideno.ecp.android.userpresentation.ui.withdraw.member.WithdrawMemberFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public ConfirmDialogListener(WithdrawMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WithdrawMemberFragment withdrawMemberFragment = this.fragment;
        Intrinsics.checkNotNullParameter(withdrawMemberFragment, "this$0");
        // The presenter is fetched from the fragment on each click rather than stored.
        WithdrawPresenter presenter = withdrawMemberFragment.getPresenter();
        WithdrawScreenTransition withdrawScreenTransition = presenter.screenTransition;
        if (withdrawScreenTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        WithdrawView withdrawView = presenter.view;
        if (withdrawView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // The which argument is never read, so every button of the dialog leads to the same call.
        withdrawScreenTransition.showWithdrawConfirm(withdrawView);
    }

    public final WithdrawMemberFragment fragment;
}
