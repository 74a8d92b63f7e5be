/*
 * Dialog click callback that ignores its arguments and runs the presenter's moveToResult again, as
 * the forced-retry dialog's button.
 */
package app.seldarix.torneZo.feedback

import android.content.DialogInterface

class RetryFeedbackClickAction(
    private val presenter: TorneZoFeedbackPresenter,
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.moveToResult()
    }
}
