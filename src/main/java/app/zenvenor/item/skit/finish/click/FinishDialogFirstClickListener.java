/*
 * Click listener that emits the finish dialog view model's continueEvent;
 * FinishDialogSecondClickListener emits exitEvent instead.
 */
package app.zenvenor.item.skit.finish.click;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.finish.ZenveNorTrainingItemSkitFinishDialog;

public final class FinishDialogFirstClickListener implements View.OnClickListener {
    public final ZenveNorTrainingItemSkitFinishDialog finishDialog;

    @Override
    public final void onClick(View view) {
        // The view model is fetched on each click rather than stored, so it reflects whatever the
        // dialog holds at that moment.
        finishDialog.getViewModel().continueEvent.emit();
    }

    public FinishDialogFirstClickListener(ZenveNorTrainingItemSkitFinishDialog finishDialog) {
        this.finishDialog = finishDialog;
    }
}
