/*
 * Handles a click on the next action of the achieved result screen: it gets the fragment's
 * presenter and asks that presenter's listener to show the next screen, passing the presenter's
 * view.
 */
package app.review.result.achieved;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.achieved.TorveRiaResultAchievedFragment;

public final class NextClickListener implements View.OnClickListener {
    public final TorveRiaResultAchievedFragment fragment;

    public NextClickListener(TorveRiaResultAchievedFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        AchievedPresenter presenter = fragment.getPresenter();
        AchievedListener screenTransition = presenter.getListener();
        screenTransition.showNext(presenter.getView());
    }
}
