/*
 * When an error occurs, this handler first ends the view and then shows a confirm dialog whose
 * button restarts the training.
 */
package app.training.screen.presenter

class HideLoadingOnErrorHandler(presenter: BrateNexTrainingPresenter) :
	((Throwable) -> Unit) {
	private val presenter = presenter

	override fun invoke(throwable: Throwable) {
		presenter.view.end()
		presenter.errorHandler.showConfirmDialog(
			presenter.view.getActivity2(),
			throwable,
			RestartDialogListener(
				presenter
			)
		)
	}
}
