/*
 * Handles a click in the photo post dialog by telling the presenter's listener that the dialog was
 * dismissed. The button index is ignored.
 */
package app.chat.dialog.photo;

import android.content.DialogInterface;

import jp.prideno.ecp.android.communication.ui.chat.dialog.PhotoPostConfirmDialog;

public class PhotoPostCancelListener implements DialogInterface.OnClickListener {
    public final PhotoPostConfirmDialog dialog;

    public PhotoPostCancelListener(final PhotoPostConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.getPresenter().getListener().onDismiss();
    }
}
