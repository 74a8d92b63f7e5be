/*
 * Dialog button handler that routes the presenter's view to retry, whatever button was pressed;
 * commitPauseAndFinish uses it when finishing fails.
 */
package app.training.review.actions

import android.content.DialogInterface

/**
 * ダイアログのボタン押下時に画面遷移する
 */
class DialogFeedbackConfirm(
    private val presenter: ReviewFeedbackPresenter,
) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.screenTransition.navigateToRetry(presenter.view)
    }
}
