/*
 * Key listener for the pause dialog that turns a released back key into the presenter's continue
 * event, the same event PauseButtonClickListener emits.
 */
package app.training.pause;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.pause.PauseDialog;

public final class PauseKeyListener implements DialogInterface.OnKeyListener {

    public final PauseDialog fragment;

    public PauseKeyListener(PauseDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        PauseDialog fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int action = keyEvent.getAction();
        // Only that release returns true. Every other key event, including the back-key press, is
        // left unhandled for the dialog.
        boolean handled = true;
        // Back key released: same as the close button.
        if (action == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
            fragment.getPresenter().getContinueEvent().emit();
        } else {
            handled = false;
        }
        return handled;
    }
}
