/*
 * Toggles the help balloon group in a LoginBinding on each click. A VISIBLE group becomes GONE,
 * and any other state, INVISIBLE included, becomes VISIBLE.
 */
package app.login.view;

import android.view.View;

import app.binding.LoginBinding;
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.RidEntranceFragment;

public final class RidEntranceToggleClickListener
        implements View.OnClickListener {
    public final LoginBinding binding;

    public RidEntranceToggleClickListener(LoginBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        LoginBinding this$0 = this.binding;
        int i = RidEntranceFragment.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "$this_apply");
        if (this$0.helpBalloonGroup.getVisibility() == View.VISIBLE) {
            // GONE rather than INVISIBLE also gives up the group's space in the layout.
            this$0.helpBalloonGroup.setVisibility(View.GONE);
        } else {
            this$0.helpBalloonGroup.setVisibility(View.VISIBLE);
        }
    }
}
