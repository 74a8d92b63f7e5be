/*
 * Shared key listener for the lesson group download dialog that swallows the back key when it is
 * released, so that back press is not passed on to the dialog's default handling.
 */
package app.download.viewmodel;

import android.content.DialogInterface;
import android.view.KeyEvent;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.LessonGroupDownloadDialog;

public final class LessonGroupDownloadKeyListener implements DialogInterface.OnKeyListener {

    /**
     * The listener holds no state, so one shared instance serves every dialog.
     */
    public static final LessonGroupDownloadKeyListener INSTANCE = new LessonGroupDownloadKeyListener();

    // Consumes the release of the back key
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int i2 = LessonGroupDownloadDialog.DEFAULT_FLAGS;
        // Returning true consumes the event. The back key-down and every other key return false
        // and go on to default handling.
        return keyEvent.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK;
    }
}
