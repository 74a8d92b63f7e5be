/*
 * Key listener that lets the back key close the tutorial dialog, using the presenter's dismisser
 * just as TutorialCloseClickListener does.
 */
package app.training.multiplechoice.tutorial;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.tutorial.MultipleQuestionTrainingTutorialDialog;

public final class TutorialKeyListener implements DialogInterface.OnKeyListener {

    public final MultipleQuestionTrainingTutorialDialog dialog;

    public TutorialKeyListener(MultipleQuestionTrainingTutorialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        MultipleQuestionTrainingTutorialDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        int action = keyEvent.getAction();
        // true is returned only for a released back key, which consumes it. The back-key press and
        // every other key return false, so the dialog's own key handling still receives them.
        boolean handled = true;
        // Back key released: close the tutorial.
        if (action == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
            DialogDismisser dialogView = dialog.getPresenter().dialog;
            // A missing dismisser throws Kotlin's uninitialized-property exception naming view.
            if (dialogView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            dialogView.dismiss();
        } else {
            handled = false;
        }
        return handled;
    }
}
