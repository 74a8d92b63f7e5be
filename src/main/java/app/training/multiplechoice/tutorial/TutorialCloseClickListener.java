/*
 * Click listener that dismisses the multiple-question tutorial dialog through the dismisser held
 * by the dialog's presenter.
 */
package app.training.multiplechoice.tutorial;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.tutorial.MultipleQuestionTrainingTutorialDialog;

public final class TutorialCloseClickListener implements View.OnClickListener {

    public final MultipleQuestionTrainingTutorialDialog dialog;

    public TutorialCloseClickListener(MultipleQuestionTrainingTutorialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MultipleQuestionTrainingTutorialDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The dismisser is looked up on every tap, so it only has to be set before the first
        // click. If it is missing, the exception names view.
        DialogDismisser dialogView = dialog.getPresenter().dialog;
        if (dialogView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        dialogView.dismiss();
    }
}
