/*
 * Click handler that closes the read-and-look-up start screen by asking the presenter's
 * screen-transition helper to close the presenter's view. The presenter is looked up from the
 * fragment at click time.
 */
package training.readandlookup.start.listeners;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.start.ReadAndLookUpTrainingStartFragment;

public final class ShowViewClickListener implements View.OnClickListener{
    public final ReadAndLookUpTrainingStartFragment fragment;

    public ShowViewClickListener(ReadAndLookUpTrainingStartFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View it) {
        TrainingStartPresenter presenter = fragment.getPresenter();
        presenter.screenTransition.closeScreen(presenter.view);
    }
}
