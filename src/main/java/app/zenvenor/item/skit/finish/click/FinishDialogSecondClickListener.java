/*
 * Click listener that emits the finish dialog view model's exitEvent;
 * FinishDialogFirstClickListener emits continueEvent instead.
 */
package app.zenvenor.item.skit.finish.click;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.finish.ZenveNorTrainingItemSkitFinishDialog;

public final class FinishDialogSecondClickListener implements View.OnClickListener {
    public final ZenveNorTrainingItemSkitFinishDialog finishDialog;

    @Override
    public final void onClick(View view) {
        // The view model is looked up on every click instead of being stored here, so it matches
        // the dialog's current one.
        finishDialog.getViewModel().exitEvent.emit();
    }

    public FinishDialogSecondClickListener(ZenveNorTrainingItemSkitFinishDialog finishDialog) {
        this.finishDialog = finishDialog;
    }
}
