/*
 * Dismisses the review prompt on click. It gets the presenter from the dialog, calls onNoThanks on
 * the presenter's callback with the presenter's dialog, and then dismisses that same dialog.
 */
package app.promote.review.dialog;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.promoteReview.PromoteReviewDialog;

public final class PromoteReviewDismissClickListener implements View.OnClickListener {
    public final PromoteReviewDialog dialog;

    @Override
    public final void onClick(View view) {
        PromoteReviewPresenter presenter = dialog.getPresenter();
        PromoteReviewDialog.PromoteReviewDialogListener listener = presenter.callback;
        ReviewDialogContract reviewView = presenter.dialog;
        // The callback is told before the dismiss call, so it receives the dialog before it is
        // dismissed.
        listener.onNoThanks(reviewView);
        presenter.dialog.dismiss();
    }

    public PromoteReviewDismissClickListener(PromoteReviewDialog dialog) {
        this.dialog = dialog;
    }
}
