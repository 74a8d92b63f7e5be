package app.promote.review.dialog

import app.review.promote.PromoteReviewStore
import jp.prideno.ecp.android.seldarix.ui.promoteReview.PromoteReviewDialog

/**
 * Holds the dialog and the listener; both stay null until assigned, so callers must null-check.
 */
class PromoteReviewPresenter(
    private val preference: PromoteReviewStore,
) {

    var dialog: ReviewDialogContract? = null

    var callback: PromoteReviewDialog.PromoteReviewDialogListener? = null

}
