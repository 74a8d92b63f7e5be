/*
 * Click listener for the close button. It plays the tap sound, then asks the fragment's
 * presenter's view to show progress.
 */
package app.ui.withdraw.member.listeners;

import android.view.View;

import app.preferences.sound.SoundEffect;
import jp.prideno.ecp.android.userpresentation.ui.withdraw.member.WithdrawMemberFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CloseButtonListener implements View.OnClickListener {
    public CloseButtonListener(WithdrawMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        WithdrawMemberFragment withdrawMemberFragment = this.fragment;
        // Throws at once if the listener was built without a fragment.
        Intrinsics.checkNotNullParameter(withdrawMemberFragment, "this$0");
        SoundEffect.ButtonTap.play();
        WithdrawPresenter withdrawPresenter = withdrawMemberFragment.getPresenter();
        WithdrawView withdrawView = withdrawPresenter.view;
        // The presenter's view must be set before a click. Otherwise the uninitialized-property
        // exception is thrown after the sound has already played.
        if (withdrawView != null) {
            withdrawView.showProgress();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public final WithdrawMemberFragment fragment;
}
