/*
 * Click handler that calls selectOption(true) on the read-and-look-up start fragment's presenter.
 * It is the counterpart of DisableOptionClickListener, which passes false.
 */
package training.readandlookup.start.listeners;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.start.ReadAndLookUpTrainingStartFragment;

public final class EnableOptionClickListener implements View.OnClickListener {
    public final ReadAndLookUpTrainingStartFragment fragment;

    public EnableOptionClickListener(ReadAndLookUpTrainingStartFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View it) {
        fragment.getPresenter().selectOption(true);
    }
}
