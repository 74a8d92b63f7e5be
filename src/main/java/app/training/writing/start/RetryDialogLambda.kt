/*
 * Retry button handler that restarts training on the presenter's view and ignores the dialog and
 * button index.
 */
package app.training.writing.start

import android.content.DialogInterface

class RetryDialogLambda(private val presenter: TrainingPresenter) : Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.screenTransition.restartTraining(presenter.view)
    }

}
