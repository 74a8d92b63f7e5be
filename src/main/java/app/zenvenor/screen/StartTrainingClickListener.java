/*
 * Click listener that navigates to item detail for the training identified by the presenter's
 * training descriptor.
 */
package app.zenvenor.screen;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.start.ZenveNorTrainingStartFragment;

public final class StartTrainingClickListener implements View.OnClickListener {
    public final ZenveNorTrainingStartFragment fragment;

    @Override
    public final void onClick(View view) {
        ZenveNorPresenter presenter = fragment.getPresenter();
        // The training id is read from the descriptor at click time, so it matches the presenter's
        // current descriptor.
        presenter.screenTransition.showItemDetail(presenter.view, presenter.trainingDescriptor.getTrainingId());
    }

    public StartTrainingClickListener(ZenveNorTrainingStartFragment fragment) {
        this.fragment = fragment;
    }
}
