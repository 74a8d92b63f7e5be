/*
 * Holds a PromoteReviewStore plus a mutable, nullable dialog and listener, exposed as plain Java
 * fields through @JvmField.
 */
package app.promote.review.dialog

import app.review.promote.PromoteReviewStore
import jp.prideno.ecp.android.seldarix.ui.promoteReview.PromoteReviewDialog

class PromoteReviewPresenter(
    @JvmField val preference: PromoteReviewStore,
) {

    @JvmField var dialog: ReviewDialogContract? = null

    @JvmField var callback: PromoteReviewDialog.PromoteReviewDialogListener? = null

}
