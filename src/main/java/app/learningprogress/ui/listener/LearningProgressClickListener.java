/*
 * Routes a click on the learning progress screen into the fragment's presenter, handing the
 * presenter's current view to the presenter's screen transition object.
 */
package app.learningprogress.ui.listener;

import android.view.View;

import jp.prideno.ecp.android.zalvelin.ui.learningProgress.LearningProgressFragment;

public final class LearningProgressClickListener implements View.OnClickListener {
    public final LearningProgressFragment fragment;

    public LearningProgressClickListener(LearningProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LearningProgressPresenter presenter = fragment.getPresenter();
        ScreenTransition screenTransition = presenter.getScreenTransition();
        LearningProgressScreen progressView = presenter.getView();
        // Presenter, transition and view are looked up again on each click, so the instances the
        // fragment holds at click time are used.
        screenTransition.attachView(progressView);
    }
}
