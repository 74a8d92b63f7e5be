/*
 * Dialog button handler that asks the screen transition to restart training on the presenter's
 * view.
 */
package app.training.writing.start

import android.content.DialogInterface

class DialogConfirmLambda(private val presenter: TrainingPresenter) : Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialog: DialogInterface, which: Int) {
        // The dialog and the button index are ignored.
        presenter.screenTransition.restartTraining(presenter.view)
    }

}
