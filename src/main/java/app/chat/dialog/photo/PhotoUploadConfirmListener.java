/*
 * Confirms a photo post. On a dialog button click it reads the dialog's Uri and hands it to the
 * presenter's listener as the selected photo. The button index is ignored.
 */
package app.chat.dialog.photo;

import android.content.DialogInterface;
import android.net.Uri;

import jp.prideno.ecp.android.communication.ui.chat.dialog.PhotoPostConfirmDialog;

public class PhotoUploadConfirmListener implements DialogInterface.OnClickListener {
    public final PhotoPostConfirmDialog dialog;

    public PhotoUploadConfirmListener(final PhotoPostConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PhotoPostConfirmState state = dialog.getPresenter();
        // The Uri is read when the click happens, so it is whatever the dialog holds at that
        // moment.
        Uri uri = dialog.getUri();
        state.getListener().onPhotoSelected(uri);
    }
}
