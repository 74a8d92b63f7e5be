/*
 * Dialog button handler that ignores which dialog and button were used and always finishes the
 * training session.
 */
package app.dictation.listeners

import android.content.DialogInterface

internal class FinishTrainingAction(
    private val presenter: DictationTrainingPresenter
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.finishTrainingSession()
    }
}
