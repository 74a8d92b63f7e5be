/*
 * Click listener that asks the presenter's screen transition to show the start screen for the
 * presenter's view.
 */
package app.zenvenor.screen;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.start.ZenveNorTrainingStartFragment;

public final class ScreenOpenClickListener implements View.OnClickListener {
    public final ZenveNorTrainingStartFragment fragment;

    @Override
    public final void onClick(View view) {
        // Looks up the presenter through the fragment on each click, as only the fragment is held.
        ZenveNorPresenter presenter = fragment.getPresenter();
        presenter.screenTransition.showStartScreen(presenter.view);
    }

    public ScreenOpenClickListener(ZenveNorTrainingStartFragment fragment) {
        this.fragment = fragment;
    }
}
