/*
 * Restarts the training when the dialog is clicked, whatever the button and dialog passed in.
 */
package app.training.screen.presenter

import android.content.DialogInterface

class RestartConfirmListener(presenter: BrateNexTrainingPresenter) : ((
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
