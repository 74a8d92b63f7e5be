/*
 * Dialog click listener that ignores which button was pressed and rebinds the presenter's view
 * through its screen transition.
 */
package app.dictation.listeners

import android.content.DialogInterface

class ExitDialogListener(
    private val presenter: DictationTrainingPresenter,
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialogInterface: DialogInterface, int: Int) {
        presenter.screenTransition.bindView(presenter.view)
    }
}
