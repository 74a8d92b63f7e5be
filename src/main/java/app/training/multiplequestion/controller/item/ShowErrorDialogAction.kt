/*
 * Shows a confirm dialog for the error on the view's activity, with ConfirmDialogClickListener
 * handling its clicks.
 */
package app.training.multiplequestion.controller.item

class ShowErrorDialogAction(private val presenter: VoicePlaybackPresenter) : Function1<Throwable, Unit> {
    
    override fun invoke(error: Throwable): Unit {
        return presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(), error, ConfirmDialogClickListener(presenter))
    }
}
