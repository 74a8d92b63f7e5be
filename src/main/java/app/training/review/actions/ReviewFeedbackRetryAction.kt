/*
 * Dialog button handler that routes the presenter's view to retry whatever button is pressed, the
 * same as DialogFeedbackConfirm.
 */
package app.training.review.actions

import android.content.DialogInterface

/**
 * ダイアログのボタン押下時に画面遷移する
 */
class ReviewFeedbackRetryAction(
    private val presenter: ReviewFeedbackPresenter,
) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.screenTransition.navigateToRetry(presenter.view)
    }
}
