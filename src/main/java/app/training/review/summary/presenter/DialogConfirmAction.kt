/*
 * Dialog button handler that submitReviewPattern uses on failure; it sends the view to the result
 * screen, whatever button was pressed.
 */
package app.training.review.summary.presenter

import android.content.DialogInterface

/**
 * ダイアログのボタン押下時に画面遷移する
 */
class DialogConfirmAction(
    private val presenter: ReviewPresenter,
) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) =
        presenter.screenTransition.navigateToResult(presenter.view)
}
