/*
 * Handles a retry click by passing it through the fragment's presenter to the presenter's view,
 * which does the retry; the clicked view argument is not used.
 */
package app.review.result.achieved;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.achieved.TorveRiaResultAchievedFragment;

public final class RetryClickListener implements View.OnClickListener {
    public final TorveRiaResultAchievedFragment fragment;

    public RetryClickListener(TorveRiaResultAchievedFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        fragment.getPresenter().getView().retry();
    }
}
