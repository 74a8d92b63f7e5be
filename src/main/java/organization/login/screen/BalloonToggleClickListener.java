/*
 * Click handler that toggles a balloon, showing or hiding a text view and its container together.
 */
package organization.login.screen;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.OrganizationLoginFragment;

public final class BalloonToggleClickListener implements View.OnClickListener {

    public final TextView balloonTextView;
    public final View balloonContainer;

    public BalloonToggleClickListener(TextView balloonTextView, View balloonContainer) {
        this.balloonTextView = balloonTextView;
        this.balloonContainer = balloonContainer;
    }

    @Override
    public final void onClick(View v) {
        TextView balloonTextView = this.balloonTextView;
        View balloonContainer = this.balloonContainer;

        int requestCode = OrganizationLoginFragment.requestCode;

        Intrinsics.checkNotNullParameter(balloonTextView, "$balloonTextView");

        // The text view's current state decides both: if it is VISIBLE, both become INVISIBLE and
        // keep their layout space; any other state, including GONE, makes both VISIBLE.
        int visibility = View.VISIBLE;
        if (balloonTextView.getVisibility() == View.VISIBLE) {
            visibility = View.INVISIBLE;
        }

        balloonTextView.setVisibility(visibility);
        // Setting the container from the text view's state forces the two to match even if they
        // had drifted apart.
        balloonContainer.setVisibility(visibility);
    }
}
