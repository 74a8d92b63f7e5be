/*
 * Dialog button handler used by ErrorHandlerAction; it sends the review presenter's view to the
 * result screen, ignoring which button was pressed.
 */
package app.training.review.summary.presenter

import android.content.DialogInterface

/**
 * ダイアログのボタン押下時に画面遷移する
 */
class DialogConfirmTransition(
    private val presenter: ReviewPresenter,
) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) =
        presenter.screenTransition.navigateToResult(presenter.view)
}
