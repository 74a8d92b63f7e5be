/*
 * On each click, fetches the view model from the held dialog and emits its help event. The view
 * model is looked up at click time rather than stored, and the clicked view is unused.
 */
package app.commentary.question;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.commentary.questionDialog.CompositionTrainingCommentaryQuestionV2Dialog;

public final class ShowHelpClickListener implements View.OnClickListener  {
    public final CompositionTrainingCommentaryQuestionV2Dialog dialog;

    public ShowHelpClickListener(CompositionTrainingCommentaryQuestionV2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.getViewModel().showHelpEvent.emit();
    }
}
