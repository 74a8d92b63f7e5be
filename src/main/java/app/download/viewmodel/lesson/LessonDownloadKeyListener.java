/*
 * Key listener for the lesson download dialog. It consumes the back key's release and lets every
 * other event through to the dialog's default handling.
 */
package app.download.viewmodel.lesson;

import android.content.DialogInterface;
import android.view.KeyEvent;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.lesson.LessonDownloadDialog;

public final class LessonDownloadKeyListener implements DialogInterface.OnKeyListener {

    /**
     * The listener has no state, so a single shared instance is enough.
     */
    public static final LessonDownloadKeyListener INSTANCE = new LessonDownloadKeyListener();

    // Consumes the release of the back key
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return keyEvent.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK;
    }
}
