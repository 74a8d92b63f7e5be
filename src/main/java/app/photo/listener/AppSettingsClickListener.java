/*
 * Dialog button handler that sends the user to the system details-settings screen of the app
 * hosting the given PhotoFragment. Each click builds a fresh intent and starts it from that
 * fragment.
 */
package app.photo.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import jp.prideno.ecp.android.image.ui.photo.PhotoFragment;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public final PhotoFragment fragment;

    public AppSettingsClickListener(PhotoFragment photoFragment) {
        this.fragment = photoFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Fragment fragment = this.fragment;
        // static field read that makes sure PhotoFragment's class initializer has run
        int i2 = PhotoFragment.CLASS_INIT;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // fromParts yields a URI of the form package:<this app's package name> with no fragment
        // part; requireContext throws if the fragment is no longer attached.
        intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), (String) null));
        fragment.startActivity(intent);
    }
}
