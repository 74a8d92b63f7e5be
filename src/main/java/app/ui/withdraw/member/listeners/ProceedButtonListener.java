/*
 * Click listener that plays the tap sound, then asks the presenter's screen transition to show the
 * withdraw-complete screen for the presenter's view.
 */
package app.ui.withdraw.member.listeners;

import android.view.View;

import app.preferences.sound.SoundEffect;
import jp.prideno.ecp.android.userpresentation.ui.withdraw.member.WithdrawMemberFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ProceedButtonListener implements View.OnClickListener {
    public ProceedButtonListener(WithdrawMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        WithdrawMemberFragment withdrawMemberFragment = this.fragment;
        Intrinsics.checkNotNullParameter(withdrawMemberFragment, "this$0");
        // The sound plays before any field checks, so it is heard even when a missing
        // screenTransition or view then throws.
        SoundEffect.ButtonTap.play();
        WithdrawPresenter withdrawPresenter = withdrawMemberFragment.getPresenter();
        // screenTransition is checked before view, so when both are unset the exception names
        // screenTransition and the view is never read.
        WithdrawScreenTransition withdrawScreenTransition = withdrawPresenter.screenTransition;
        if (withdrawScreenTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        WithdrawView withdrawView = withdrawPresenter.view;
        if (withdrawView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        withdrawScreenTransition.showWithdrawComplete(withdrawView);
    }

    public final WithdrawMemberFragment fragment;
}
