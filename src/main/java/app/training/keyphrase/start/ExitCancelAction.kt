/*
 * Dialog click listener that ignores its arguments and finishes the training through the screen
 * transition.
 */
package app.training.keyphrase.start

import android.content.DialogInterface

@Suppress("FunctionName")
internal fun ExitCancelAction(
    presenter: TrainingPresenter
) = { _: DialogInterface, _: Int ->
    presenter.screenTransition.finishTraining(presenter.view)
}
