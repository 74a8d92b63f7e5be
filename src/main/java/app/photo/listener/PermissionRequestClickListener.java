/*
 * Dialog button handler that starts the given PhotoFragment's activity-result launcher on each
 * click, whichever button was pressed.
 */
package app.photo.listener;

import android.content.DialogInterface;

import jp.prideno.ecp.android.image.ui.photo.PhotoFragment;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final PhotoFragment fragment;

    public PermissionRequestClickListener(PhotoFragment photoFragment) {
        this.fragment = photoFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PhotoFragment photoFragment = this.fragment;
        // static field read that makes sure PhotoFragment's class initializer has run
        int i2 = PhotoFragment.CLASS_INIT;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photoFragment, "this$0");
        // The launcher's input type is Unit, so no data goes with the launch, and null means no
        // launch options.
        photoFragment.resultLauncher.launch(kotlin.Unit.INSTANCE, null);
    }
}
