/*
 * Dialog button handler that ignores the dialog and button and resubmits the feedback through the
 * shared submitFeedback, so the whole load runs again.
 */
package app.training.review.actions

import android.content.DialogInterface

/**
 * ダイアログのボタン押下時にフィードバックを再送信する
 */
class ReviewFeedbackDialogAction(
    private val presenter: ReviewFeedbackPresenter,
) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        ReviewFeedbackPresenter.submitFeedback(presenter)
    }
}
