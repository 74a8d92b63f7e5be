/*
 * Dialog button handler that opens the system application-details settings screen for this app,
 * identified by the fragment's package name in a package URI.
 */
package app.home.navigation;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.ui.top.TopFragment;

public final class TopAppSettingsDialogListener implements DialogInterface.OnClickListener {

    public final TopFragment fragment;

    public TopAppSettingsDialogListener(TopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Uri.fromParts with scheme package and a null fragment gives package:<name>, which
        // selects this app on that screen; requireContext throws if the fragment has no context.
        intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
        fragment.startActivity(intent);
    }
}
