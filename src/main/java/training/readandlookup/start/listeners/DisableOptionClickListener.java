/*
 * Click handler that calls selectOption(false) on the read-and-look-up start fragment's presenter.
 * It is the counterpart of EnableOptionClickListener, which passes true.
 */
package training.readandlookup.start.listeners;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.start.ReadAndLookUpTrainingStartFragment;

public final class DisableOptionClickListener implements View.OnClickListener {
    public final ReadAndLookUpTrainingStartFragment fragment;

    public DisableOptionClickListener(ReadAndLookUpTrainingStartFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View it) {
        fragment.getPresenter().selectOption(false);
    }
}
