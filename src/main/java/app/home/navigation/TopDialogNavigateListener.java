/*
 * Dialog button handler that launches the TopFragment's permission launcher with Unit as input and
 * null as the second argument.
 */
package app.home.navigation;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.ui.top.TopFragment;

public final class TopDialogNavigateListener implements DialogInterface.OnClickListener {

    public final TopFragment fragment;

    public TopDialogNavigateListener(TopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final TopFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The dialog and which arguments are ignored, so any button wired to this listener starts
        // the same launch.
        fragment.permissionLauncher.launch(Unit.INSTANCE, null);
    }
}
