/*
 * Closes the review prompt on click. It looks up the dialog's presenter, reports "no thanks" to
 * the presenter's callback with the presenter's dialog, and then dismisses that dialog.
 */
package app.promote.review.dialog;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.promoteReview.PromoteReviewDialog;

public final class PromoteReviewCloseClickListener implements View.OnClickListener {
    public final PromoteReviewDialog dialog;

    @Override
    public final void onClick(View view) {
        PromoteReviewPresenter presenter = dialog.getPresenter();
        PromoteReviewDialog.PromoteReviewDialogListener listener = presenter.callback;
        ReviewDialogContract reviewView = presenter.dialog;
        listener.onNoThanks(reviewView);
        // Dismissal goes through the presenter's dialog reference, not through the dialog field
        // held by this listener.
        presenter.dialog.dismiss();
    }

    public PromoteReviewCloseClickListener(PromoteReviewDialog dialog) {
        this.dialog = dialog;
    }
}
