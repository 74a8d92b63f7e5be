/*
 * Handles the "never again" choice on the review prompt. It writes NEVER_AGAIN as the
 * promote-review state through the presenter's preference, reports "no thanks" to the callback,
 * and then dismisses the presenter's dialog.
 */
package app.promote.review.dialog;

import android.view.View;

import app.review.promote.PromoteReviewState;
import jp.prideno.ecp.android.seldarix.ui.promoteReview.PromoteReviewDialog;

public final class PromoteReviewNeverAgainClickListener implements View.OnClickListener {
    public final PromoteReviewDialog dialog;

    @Override
    public final void onClick(View view) {
        PromoteReviewPresenter presenter = dialog.getPresenter();
        presenter.preference.setPromoteReviewState(PromoteReviewState.NEVER_AGAIN);
        PromoteReviewDialog.PromoteReviewDialogListener listener = presenter.callback;
        ReviewDialogContract reviewView = presenter.dialog;
        // The state is written first, so it is already set by the time onNoThanks runs.
        listener.onNoThanks(reviewView);
        presenter.dialog.dismiss();
    }

    public PromoteReviewNeverAgainClickListener(PromoteReviewDialog dialog) {
        this.dialog = dialog;
    }
}
