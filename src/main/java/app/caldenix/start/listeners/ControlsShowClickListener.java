/*
 * Click handler that asks the fragment's presenter to start training with the flag set to true;
 * the clicked view is not read.
 */
package app.caldenix.start.listeners;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.start.CaldenixTrainingStartFragment;

public final class ControlsShowClickListener implements View.OnClickListener {
    public final CaldenixTrainingStartFragment fragment;

    @Override
    public final void onClick(View view) {
        CaldenixTrainingStartFragment fragment = this.fragment;
        // This line is the only difference from ControlsHideClickListener, which passes false.
        fragment.getPresenter().startTraining(true);
    }

    public ControlsShowClickListener(CaldenixTrainingStartFragment fragment) {
        this.fragment = fragment;
    }
}
