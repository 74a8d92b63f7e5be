/*
 * Dialog click callback that ignores its arguments and calls screenTransition.retry with the
 * presenter's view, so both must already be set.
 */
package app.seldarix.torneZo.feedback

import android.content.DialogInterface

class ScreenExitClickAction(
    private val presenter: TorneZoFeedbackPresenter,
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        with(presenter) {
            screenTransition.retry(view)
        }
    }
}
