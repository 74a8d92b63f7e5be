/*
 * Click handler that asks the fragment's presenter to start training with the flag set to false;
 * the clicked view is not read.
 */
package app.caldenix.start.listeners;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.start.CaldenixTrainingStartFragment;

public final class ControlsHideClickListener implements View.OnClickListener {
    public final CaldenixTrainingStartFragment fragment;

    @Override
    public final void onClick(View view) {
        CaldenixTrainingStartFragment fragment = this.fragment;
        // This line is the only difference from ControlsShowClickListener, which passes true.
        fragment.getPresenter().startTraining(false);
    }

    public ControlsHideClickListener(CaldenixTrainingStartFragment fragment) {
        this.fragment = fragment;
    }
}
