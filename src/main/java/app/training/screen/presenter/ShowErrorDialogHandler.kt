/*
 * Shows the error confirm dialog without ending the view first. Its click listener restarts the
 * training.
 */
package app.training.screen.presenter

class ShowErrorDialogHandler(presenter: BrateNexTrainingPresenter) : ((
	Throwable
) -> Unit) {
	private val presenter = presenter
	override fun invoke(throwable: Throwable) {
		presenter.errorHandler.showConfirmDialog(
			presenter.view.getActivity2(),
			throwable,
			RestartConfirmListener(
				presenter
			)
		)
	}
}
