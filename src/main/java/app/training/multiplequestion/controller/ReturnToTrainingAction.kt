/*
 * Dialog handler that asks the presenter's screen transition to return to training, ignoring the
 * dialog and button.
 */
package app.training.multiplequestion.controller

import android.content.DialogInterface

class ReturnToTrainingAction(
    private val presenter: TrainingPresenter
) : (DialogInterface, Int) -> Unit {
    override fun invoke(
        dialog: DialogInterface,
        which: Int
    ) {
        presenter.screenTransition.returnToTraining(presenter.view)
    }
}
