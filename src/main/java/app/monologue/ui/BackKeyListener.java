/*
 * Closes the monologue dialog when the back key is released. On that key-up it asks the dialog's
 * presenter to release its player, then dismisses the presenter's view and reports the event as
 * handled. Any other key or action passes through unhandled.
 */
package app.monologue.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.monologue.MultipleQuestionTrainingItemMonologueDialog;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final MultipleQuestionTrainingItemMonologueDialog dialog;

    public BackKeyListener(MultipleQuestionTrainingItemMonologueDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Releasing the back key stops playback and closes the dialog
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            MonologuePresenter presenter = this.dialog.getPresenter();
            // The player is released before the view is dismissed, so playback stops even though
            // the dialog goes away.
            presenter.releasePlayer();
            MonologueView view = presenter.view;
            if (view != null) {
                view.dismiss();
            } else {
                // Reached only when the presenter's view was never set; the exception names the
                // missing "view" property and the throw after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            // Returning true marks the key event as consumed, so the dialog's own back handling
            // does not also run.
            return true;
        }
        return false;
    }
}
