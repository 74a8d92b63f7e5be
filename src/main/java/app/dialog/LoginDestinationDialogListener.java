/*
 * Dialog click handler that leaves the current activity for a login screen chosen from the
 * presenter's app flavor value, then finishes the activity.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import jp.prideno.ecp.android.userpresentation.ui.auth.entrance.EntranceActivity;
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.OrganizationLoginActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class LoginDestinationDialogListener implements DialogInterface.OnClickListener {
    public final ErrorPresenter dialog;
    public final Activity activity;

    public LoginDestinationDialogListener(ErrorPresenter loginDestinationDialog, Activity activity) {
        this.dialog = loginDestinationDialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ErrorPresenter loginDestinationDialog = this.dialog;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(loginDestinationDialog, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // Only the enum ordinal is used, so reordering the flavor constants changes which screen
        // opens.
        int ordinal = loginDestinationDialog.getAppFlavorProvider().get().ordinal();
        // Ordinals 0, 2 and 3 open the entrance screen, and ordinals 1 and 4 open the organization
        // login screen. Any other ordinal throws before the activity is finished.
        if (ordinal == 0 || ordinal == 2 || ordinal == 3) {
            activity.startActivity(EntranceActivity.createIntent(activity));
        } else if (ordinal == 1 || ordinal == 4) {
            activity.startActivity(OrganizationLoginActivity.createIntent(activity));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // This runs only after one of the screens was started, so the user is never left without a
        // screen.
        activity.finish();
    }
}
