/*
 * Dialog button listener that opens the system app-details settings screen for this app, whatever
 * button index it receives, so the user can change the app's settings there.
 */
package app.call.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import jp.prideno.ecp.android.communication.ui.call.CallFragment;

public final class SettingsOpenListener implements DialogInterface.OnClickListener {
    public final CallFragment fragment;

    @Override
    public void onClick(DialogInterface dialog, int i) {
        handle(this.fragment, dialog, i);
    }

    private static void handle(CallFragment callFragment, DialogInterface dialogInterface, int i) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A package-scheme URI carrying the app's own package name selects whose details page the
        // settings action shows.
        intent.setData(Uri.fromParts("package", callFragment.requireContext().getPackageName(), null));
        callFragment.startActivity(intent);
    }

    public SettingsOpenListener(CallFragment callFragment) {
        this.fragment = callFragment;
    }
}
