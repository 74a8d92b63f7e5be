/*
 * Handles the submit click on the rating prompt. It reads the rating bar value, routes it to one
 * of two callback methods, and then, whatever the rating, marks the prompt NEVER_AGAIN and
 * dismisses the presenter's dialog.
 */
package app.promote.review.dialog;

import android.view.View;

import app.databinding.PromoteReviewBinding;
import app.review.promote.PromoteReviewState;
import jp.prideno.ecp.android.seldarix.ui.promoteReview.PromoteReviewDialog;

public final class PromoteReviewRatingClickListener implements View.OnClickListener {
    public final PromoteReviewDialog dialog;
    public final PromoteReviewBinding binding;

    @Override
    public final void onClick(View view) {
        PromoteReviewPresenter presenter = dialog.getPresenter();
        int rating = binding.ratingBar.getRating();
        // ratings from 1 to 3 are treated as low
        if (1 <= rating && rating <= 3) {
            PromoteReviewDialog.PromoteReviewDialogListener listener = presenter.callback;
            ReviewDialogContract reviewView = presenter.dialog;
            // A rating of 1, 2 or 3 calls onRateNow.
            listener.onRateNow(reviewView);
        } else {
            PromoteReviewDialog.PromoteReviewDialogListener listener = presenter.callback;
            ReviewDialogContract reviewView = presenter.dialog;
            // Every other value, such as 0, 4 or 5, calls onRemindLater.
            listener.onRemindLater(reviewView);
        }
        // This runs after either branch, so any submitted rating stores NEVER_AGAIN.
        presenter.preference.setPromoteReviewState(PromoteReviewState.NEVER_AGAIN);
        presenter.dialog.dismiss();
    }

    public PromoteReviewRatingClickListener(PromoteReviewDialog dialog, PromoteReviewBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }
}
