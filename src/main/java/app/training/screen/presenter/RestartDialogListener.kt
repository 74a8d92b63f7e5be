/*
 * Restarts the training on any dialog click and ignores both the dialog and the button index.
 */
package app.training.screen.presenter

import android.content.DialogInterface

class RestartDialogListener(presenter: BrateNexTrainingPresenter) : ((
	DialogInterface,
	Int
) -> Unit) {
	private val presenter = presenter

	override fun invoke(dialog: DialogInterface, which: Int) {
		presenter.screenTransition.restartTraining(
			presenter.view
		)
	}
}
